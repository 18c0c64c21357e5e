package unnamed;

/**
 * Told when a dialog-like view closes itself.
 */
public interface DismissListener {

    void onDismiss();
}
