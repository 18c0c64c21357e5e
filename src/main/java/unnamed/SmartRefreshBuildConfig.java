/*
 * Compile-time release constants for the smartrefresh package; the test, logging and debug flags
 * are all off.
 */
package unnamed;

public final class SmartRefreshBuildConfig {
  public static final String smartRefreshPackage = "com.scwang.smartrefresh";
  public static final String buildType = "release";
  public static final boolean isTestMode = false;
  public static final boolean isLogEnabled = false;
  public static final boolean isDebugBuild = false;
}
