/*
 * Resolves string resources through the held Context, substituting the format arguments into the
 * resource's placeholders.
 */
package unnamed

import android.content.Context

import androidx.annotation.StringRes

internal class StringResourceProviderImpl(private val context: Context) {
    fun getFormattedString(@StringRes stringRes: Int, vararg formatArgs: Any): String {
        return context.getString(stringRes, *formatArgs)
    }
}
