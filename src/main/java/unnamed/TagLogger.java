/*
 * Pairs a log tag, checked against a 23-character limit at construction, with an optional prefix
 * message; logIfLoggable asks Log.isLoggable about the tag at INFO level (4) before handing the
 * text to logMessage.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.util.Log;

import androidx.annotation.NonNull;

public final class TagLogger {

    public final String tag;
    public final String message;

    public TagLogger(@NonNull String tag, String message) {
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // Null or empty messages are stored as null, which makes logMessage return immediately.
        this.message = message == null || message.length() <= 0 ? null : message;
    }

    public final void logIfLoggable(@NonNull String message) {
        if (Log.isLoggable(this.tag, 4)) {
            logMessage(message);
        }
    }

    public final void logMessage(String message) {
        String str = this.message;
        if (str == null) {
            return;
        }
        str.concat(message);
    }
}
