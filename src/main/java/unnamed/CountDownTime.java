package unnamed;

/**
 * A countdown split for display, each part two digits.
 */
public class CountDownTime {

    public String minute;
    public String second;
    public String millisecond;
}
