/*
 * Holds two static helpers: an unchecked cast to ContentCaptureSession and a string join of a
 * prefix, two ints and a separator.
 */
package unnamed;

import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureUtils {
    public static ContentCaptureSession asSession(Object obj) {
        // Throws ClassCastException if the object is not a ContentCaptureSession.
        return (ContentCaptureSession) obj;
    }

    public static String formatPair(String str, int i, int i2, String str2) {
        // The order is str, i, str2, i2, so ("a", 1, 2, "-") gives "a1-2".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }
}
