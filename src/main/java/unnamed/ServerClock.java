package unnamed;

/**
 * Server time as last seen in an API response's Date header.
 */
public class ServerClock {

    /**
     * Epoch milliseconds of the last API response's Date header; 0 until one arrives.
     */
    public static volatile long serverTimeBase;
}
