/*
 * Builds the app user agent as "ruiqiWeather/" + version name + "/" + the system http.agent. If
 * that property is unset or reading it throws, the last part becomes "null".
 */
package unnamed;

import com.zalrilor.libary.utils.TsAppInfoUtils;

public class UserAgentUtils {

  public static String getSystemUserAgent() {
    String userAgent = null;
    try {
      userAgent = System.getProperty("http.agent");
    } catch (Exception e) {
    }
    return userAgent;
  }

  public static String getAppUserAgent() {
    return "ruiqiWeather/" + TsAppInfoUtils.getVersionName() + "/" + getSystemUserAgent();
  }

}
