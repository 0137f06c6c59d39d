/*
 * Exposes DEFAULT_FLAGS as 0. The static block runs once, when the class is first initialized, and
 * keeps none of the objects it creates.
 */
package unnamed;

import android.net.Uri;

import java.util.WeakHashMap;

public final class UriConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap();
    }
}
