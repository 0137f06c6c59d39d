/*
 * Probes once, when the class loads, for two classes by name. It caches the results in static
 * fields, and isRealAndroid combines them.
 */
package unnamed;

/** Detects whether the code runs on a real Android runtime rather than under Robolectric. */
public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> memoryClassLocal = null;
        // Any Throwable, including linkage errors, leaves the class null instead of failing class
        // initialization.
        try {
            memoryClassLocal = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
        }
        memoryClass = memoryClassLocal;

        Class<?> robolectricClass = null;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
        }
        isRobolectric = robolectricClass != null;
    }

    public static boolean isRealAndroid() {
        // True only when libcore.io.Memory loaded and org.robolectric.Robolectric did not.
        return memoryClass != null && !isRobolectric;
    }
}
