/*
 * Probes once, when the class loads, for libcore.io.Memory and for the Robolectric class.
 * isRealDevice() returns true only when the first was found and the second was not, and any
 * failure while loading counts as not found.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> memoryClass      = detectReallyOnAndroid();
    public static final boolean  isRobolectricEnv = detectRobolectricEnv();

    private static Class<?> detectReallyOnAndroid() {
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            return null;
        }
    }

    private static boolean detectRobolectricEnv() {
        try {
            return Class.forName("org.robolectric.Robolectric") != null;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static boolean isRealDevice() {
        return (memoryClass == null || isRobolectricEnv) ? false : true;
    }
}
