package unnamed;

import com.comm.common_sdk.base.http.ServerUrls;
import com.hjq.http.config.IRequestServer;

/**
 * EasyHttp's server: relative request URLs go to the app's API address for the current
 * environment.
 */
public class ServerConfig implements IRequestServer {

    public static final ServerConfig server = new ServerConfig();

    @Override
    public String getHost() {
        return ServerUrls.apiBaseUrl();
    }
}
