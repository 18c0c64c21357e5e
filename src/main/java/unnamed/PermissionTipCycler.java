package unnamed;

/**
 * Takes turns between the three pictures of the location permission reminder.
 */
public final class PermissionTipCycler {

    private static final int TIPS = 3;

    private PermissionTipCycler() {
    }

    /** The index after previous: 0, 1, 2, then 0 again; -1 (none shown yet) gives 0. */
    public static int nextIndex(int previous) {
        return previous < 0 ? 0 : (previous + 1) % TIPS;
    }
}
