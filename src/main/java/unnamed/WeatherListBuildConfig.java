/*
 * Compile-time release constants for the weatherlist package, with debug off.
 */
package unnamed;

public final class WeatherListBuildConfig {
  public static final boolean isDebugBuild = false;
  public static final String packageName = "com.service.weatherlist";
  public static final String buildType = "release";
}
