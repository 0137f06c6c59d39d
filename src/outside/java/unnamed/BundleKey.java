/*
 * Wraps a name; the shared indexKey is Integer.toString(0, 36), which is the string "0".
 */
package unnamed;

public final class BundleKey {
    public static final String indexKey;

    public final String name;

    static {
        String defaultValue = MathUtil.DEFAULT_VALUE;
        indexKey = Integer.toString(0, 36);
    }

    public BundleKey(String name) {
        this.name = name;
    }
}
