/*
 * Stores a Jackson Name's key as a sequence of four or more ints and matches it against an int
 * buffer. parse copies the first four ints into fields and any remaining ints into extra.
 * equals(int[], int) compares the length first, then the four head values, then the extra values.
 * The one-, two- and three-int equals overloads return false, because a pattern built by parse
 * holds at least four ints.
 */
package unnamed;

import java.util.Arrays;
import com.fasterxml.jackson.core.sym.Name;

final class IntArrayPattern extends Name {
    private final int head0;
    private final int head1;
    private final int head2;
    private final int head3;
    private final int[] extra;
    private final int length;

    private IntArrayPattern(String name, int order,
                            int head0, int head1, int head2, int head3,
                            int[] extra, int length) {
        super(name, order);
        this.head0 = head0;
        this.head1 = head1;
        this.head2 = head2;
        this.head3 = head3;
        this.extra = extra;
        this.length = length;
    }

    /**
     * Only the first length entries of array are read, so array may be a larger buffer; a length
     * below four throws. For example, length 6 copies array[4] and array[5] into extra, and length
     * 4 leaves extra null.
     */
    static IntArrayPattern parse(String name, int order, int[] array, int length) {
        if (length < 4) {
            throw new IllegalArgumentException();
        }
        int head0 = array[0];
        int head1 = array[1];
        int head2 = array[2];
        int head3 = array[3];
        int[] extra = (length - 4) > 0 ? Arrays.copyOfRange(array, 4, length) : null;

        return new IntArrayPattern(name, order,
                head0, head1, head2, head3, extra, length);
    }

    @Override
    public boolean equals(int[] array, int length) {
        // Checking length first also keeps extra safe: with length 4, extra is null, and the
        // switch returns true without touching it.
        if (length != this.length) {
            return false;
        }

        if (array[0] != head0) {
            return false;
        }
        if (array[1] != head1) {
            return false;
        }
        if (array[2] != head2) {
            return false;
        }
        if (array[3] != head3) {
            return false;
        }

        // short lengths compare the remaining values without a loop
        switch (length) {
            case 4:
                return true;
            case 5:
                return array[4] == extra[0];
            case 6:
                return array[5] == extra[1]
                        && array[4] == extra[0];
            case 7:
                return array[6] == extra[2]
                        && array[5] == extra[1]
                        && array[4] == extra[0];
            case 8:
                return array[7] == extra[3]
                        && array[6] == extra[2]
                        && array[5] == extra[1]
                        && array[4] == extra[0];
            // Lengths above eight fall through to the loop.
            default:
                return matchExtra(array);
        }
    }

    /**
     * Compares array[4..length-1] with extra[0..length-5]; for example, length 10 checks six
     * values.
     */
    private boolean matchExtra(int[] array) {
        int extraLength = length - 4;
        for (int i = 0; i < extraLength; i++) {
            if (array[i + 4] != extra[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(int first) {
        return false;
    }

    @Override
    public boolean equals(int first, int second) {
        return false;
    }

    @Override
    public boolean equals(int first, int second, int third) {
        return false;
    }
}
