package unnamed;

/**
 * The buttons of the location failed dialog (ServiceDialogHelper.showLocationErrorDialog).
 */
public interface LocationErrorCallback {

    void clickCancel();

    void clickOpenSetting();

    void clickRetry();
}
