/*
 * Null-tolerant equality: the same reference or two nulls give true, else left.equals(right)
 * decides.
 */
package unnamed;

public final class ObjectEquality {
    public static final int version = 0;

    public static boolean areEqual(Object left, Object right) {
        if (left == right) {
            return true;
        }
        return left != null && left.equals(right);
    }
}
