package unnamed;

/**
 * The dialogs that explain a permission before it is asked for.
 */
public class RegularPermissionDialogManager {

    /** Told when such a dialog has closed, whatever was chosen. */
    public abstract static class FinishListener {

        public abstract void onFinishListener();
    }
}
