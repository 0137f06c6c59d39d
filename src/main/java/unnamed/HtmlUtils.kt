/*
 * Turns an HTML string into styled Spanned text by calling Html.fromHtml with flags set to zero.
 */
package unnamed

import android.text.Html
import android.text.Spanned
import kotlin.jvm.JvmStatic

object HtmlUtils {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun fromHtml(html: String): Spanned {
        return Html.fromHtml(html, DEFAULT_FLAGS)
    }
}
