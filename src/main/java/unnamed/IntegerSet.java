/*
 * Holds a set of integers copied from an int array; ALL contains 0 through 7.
 */
package unnamed;

import java.util.HashSet;

public final class IntegerSet {
    public static final IntegerSet ALL = new IntegerSet(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
    public final HashSet<Integer> values = new HashSet<>();

    static {
        new IntegerSet(new int[]{1, 2, 3, 4, 5, 6, 7});
    }

    public IntegerSet(int[] ints) {
        for (int i : ints) {
            // Repeated inputs collapse, since values is a HashSet.
            this.values.add(Integer.valueOf(i));
        }
    }
}
