/*
 * Parses the value, cast to String, into an Android Uri, and throws if the value is not a String.
 */
package unnamed

import android.net.Uri

class UriParser : ValueConverter {
    override fun parseUri(value: Any?, config: ImageLoaderConfig): Any = Uri.parse(value as String)
}
