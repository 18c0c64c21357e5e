package unnamed;

/**
 * The buttons of the typhoon dialog (ServiceDialogHelper.showTyphoonDialog).
 */
public interface TyphoonCallback {

    void clickTyphoon();

    void clickClose();
}
