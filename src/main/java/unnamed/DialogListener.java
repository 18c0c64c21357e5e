/*
 * Callbacks for a dialog's lifecycle, visibility, cancel and reset events, and progress updates.
 */
package unnamed;

public interface DialogListener {

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onProgressChanged(int maxProgress, int displayProgress);

    void onCancel();

    void onReset();

    void onDismiss();

    void onShow();
}
