package unnamed;

/**
 * What the home page's popup chain (BkDialogManagerHelper) hands a task when its turn comes.
 */
public class DialogEntity {

    /** Text for the task's popup, when the chain has one for it; null otherwise. */
    public String content;

    /**
     * True while the task holds the chain; a task that steps aside for a page showing popups of
     * its own sets it false.
     */
    public boolean isShowing;
}
