package unnamed;

import java.util.List;

/**
 * What a location permission dialog tells its caller: the buttons of the explaining dialogs, and
 * the outcome of the system request (nothing needs doing for those by default).
 */
public interface LocationPermissionCallback {

    void clickCancel();

    void clickOpenPermision(String permissionStatus);

    void clickOpenSetting(String permissionStatus);

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> deniedList) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> deniedList) {
    }
}
