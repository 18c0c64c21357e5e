package unnamed;

/**
 * Posted when the ad config has been fetched again (after a payment, for the no-ad state).
 */
public class AdConfigRefreshEvent {
}
