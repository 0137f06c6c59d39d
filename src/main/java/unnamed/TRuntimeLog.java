package unnamed;

import android.util.Log;

/**
 * Helper for tags prefixed with "TRuntime.". Level 3 is Log.DEBUG.
 */
public final class TRuntimeLog {
    public static void logDebug(Object arg, String tag, String format) {
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            // The message is formatted but not written to the log.
            String.format(format, arg);
        }
    }

    /**
     * For example, getTag("Uploader") returns "TRuntime.Uploader".
     */
    public static String getTag(String tag) {
        return "TRuntime.".concat(tag);
    }
}
