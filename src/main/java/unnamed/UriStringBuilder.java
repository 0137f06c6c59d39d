/*
 * Returns the prefix followed by the Uri's string form. A null Uri appends "null", and a null
 * prefix makes the StringBuilder constructor throw NullPointerException.
 */
package unnamed;

import android.net.Uri;

public final class UriStringBuilder {
    public static String appendUri(Uri from, String prefix) {
        return new StringBuilder(prefix).append(from).toString();
    }
}
