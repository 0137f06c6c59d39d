/*
 * Exposes a default key that is set to zero when the class initializes.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseDefaults {
    public static final int DEFAULT_KEY;

    static {
        int defaultKey = 0;
        DEFAULT_KEY = defaultKey;
        new SparseArray<>();
    }
}
