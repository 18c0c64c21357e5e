package unnamed;

/**
 * Event sent to the ad rows of the lists; state 0 asks visible rows to request a fresh ad.
 */
public class AdItemEvent {

    public int state;

    public AdItemEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
