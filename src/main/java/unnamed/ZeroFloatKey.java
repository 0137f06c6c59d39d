/*
 * Key whose instances all compare equal to each other and share one constant hash code.
 */
package unnamed;

public final class ZeroFloatKey {
    public ZeroFloatKey() {}

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class c = o.getClass();
                if (ZeroFloatKey.class == c) {
                    // 0.0F is compared with itself, so this test always passes and every other
                    // ZeroFloatKey is equal.
                    if (Float.compare(0.0F, 0.0F) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0F) is 0, so the hash is always 16337.
        return Float.floatToIntBits(0.0F) + 16337;
    }

    public ZeroFloatKey(int i) {}
}
