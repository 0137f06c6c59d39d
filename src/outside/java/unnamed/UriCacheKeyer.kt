/*
 * Builds a cache key for a Uri: a non-resource Uri is keyed by its text, while an android.resource
 * Uri gets the current night-mode bits appended, so light and dark variants get distinct keys.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

internal class UriCacheKeyer : LabelFormatter {
    override fun format(input: Any, options: ImageLoaderConfig): String {
        val data = input as Uri
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return data.toString()

        val builder = StringBuilder()

        // Set the Uri as the prefix.
        builder.append(data.toString())

        // Set the night mode flag.
        builder.append('-')
        // Masking keeps only the night bits; e.g. UI_MODE_NIGHT_YES makes the key end in "-32".
        val nightMode =
            options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        builder.append(nightMode)

        return builder.toString()
    }
}
