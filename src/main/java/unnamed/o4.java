package unnamed;

/**
 * The 3-day callback the home list builders implement.
 */
public interface o4 extends Days3Callback {
}
