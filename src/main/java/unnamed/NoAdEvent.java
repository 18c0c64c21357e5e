package unnamed;

/**
 * Posted when the user's no-ads state changes, so pages load or drop their ads again.
 */
public class NoAdEvent {
}
