package unnamed;

/**
 * Start and end of the broadcast that the widgets' voice button plays.
 */
public interface PlayCallback {

    void startPlay();

    void stopPlay();
}
