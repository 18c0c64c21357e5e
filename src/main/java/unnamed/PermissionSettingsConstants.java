/*
 * Intent actions, package names, activity class names and an extra key for opening app permission
 * or app-details settings screens, grouped by device vendor, with a generic Android fallback. The
 * values are matched as plain strings against system apps, so they must match exactly.
 */
package unnamed;

public class PermissionSettingsConstants {

    // MIUI 权限（打开MIUI权限编辑页面）
    public static final String MIUI_PERMISSION_EDITOR_ACTIVITY = "com.miui.permcenter.permissions.PermissionsEditorActivity";
    public static final String MIUI_PERMISSION_ACTION = "miui.intent.action.APP_PERM_EDITOR";
    public static final String MIUI_SECURITY_PACKAGE = "com.miui.securitycenter";
    public static final String MIUI_APP_PERMISSIONS_ACTIVITY = "com.miui.permcenter.permissions.AppPermissionsEditorActivity";


    // 魅族权限（打开魅族权限编辑页面）
    public static final String MEIZU_SECURITY_ACTION = "com.meizu.safe.security.SHOW_APPSEC";

    // ColorOS 权限（打开ColorOS权限编辑页面）
    public static final String OPPO_SAFE_PACKAGE = "com.oppo.safe";
    public static final String COLOR_SAFE_ACTIVITY = "com.color.safecenter.SecureSafeMainSettingsActivity";

    // Android 系统通用（打开系统应用信息页面）
    public static final String APPLICATION_DETAILS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    public static final String SETTINGS_INSTALLED_DETAILS = "com.android.settings.InstalledAppDetails";
    /**
     * Package of the stock Android Settings app, which owns the InstalledAppDetails component
     * above.
     */
    public static final String SETTINGS_PACKAGE = "com.android.settings";
    public static final String SETTINGS_PKG_NAME_EXTRA = "com.android.settings.ApplicationPkgName";
}
