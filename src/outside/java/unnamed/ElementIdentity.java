/*
 * A value type compared by two int fields that the constructor always sets to 0. Any two instances
 * are therefore equal and share one hash.
 */
package unnamed;

public final class ElementIdentity {
    public static final int DEFAULT;
    public final int left;
    public final int right;

    static {
        DEFAULT = 0;
        // Asks BundleKeys for keys 0 to 3 once at class load and discards the results.
        BundleKeys.keyFor(0);
        BundleKeys.keyFor(1);
        BundleKeys.keyFor(2);
        BundleKeys.keyFor(3);
    }

    public ElementIdentity(Builder builder) {
        left = 0;
        right = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElementIdentity) {
                ElementIdentity other = (ElementIdentity) o;
                if (left == other.left && right == other.right) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both fields 0, this gives 16337 · 31 · 31 = 15699857.
        return ((16337 + left) * 31 + right) * 31;
    }

    public static final class Builder {}
}
