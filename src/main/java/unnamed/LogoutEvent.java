package unnamed;

/**
 * Posted when the user has logged out.
 */
public class LogoutEvent {
}
