package unnamed;

/**
 * Called once a dialog flow has ended, whichever way it ended.
 */
public interface DialogCallback {

    void onFinish();
}
