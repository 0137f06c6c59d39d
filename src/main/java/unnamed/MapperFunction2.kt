/*
 * Maps one value by selector. Selector 0 unwraps a ContextWrapper to its base context, or returns
 * null for any other Context. Any other selector parses a language tag into a LocaleKey.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

import java.util.Locale

class MapperFunction2(
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        when (selector) {
            0 -> {
                val context: Context = context as Context

                return if (context is ContextWrapper) context.baseContext else null
            }
            else -> {
                val locale = Locale.forLanguageTag(context as String)
                locale.toLanguageTag() == "und"
                return LocaleKey(locale)
            }
        }
    }
}
