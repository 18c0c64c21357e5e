package unnamed;

/**
 * The 3-day callback the home list builders implement.
 */
public interface HomeDays3Callback extends Days3Callback {
}
