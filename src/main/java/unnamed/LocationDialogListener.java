package unnamed;

/**
 * Buttons of the dialog shown when a location fix fails: open the system settings, try again, or
 * give up.
 */
public interface LocationDialogListener {

    void clickOpenSetting();

    void clickRetry();

    void clickCancel();
}
