package unnamed;

/**
 * Ids of the observable fields the data bindings report changes of; _all is a change of the whole
 * object (0, as every module mapper names it).
 */
public final class BrIds {

    public static final int _all = 0;

    private BrIds() {
    }
}
