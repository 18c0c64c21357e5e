package unnamed;

/**
 * Posted when the app really moves to the background (true) or back to the foreground (false).
 */
public class BackgroundEvent {

    public final boolean isBackground;

    public BackgroundEvent(boolean isBackground) {
        this.isBackground = isBackground;
    }
}
