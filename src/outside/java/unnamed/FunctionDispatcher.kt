/*
 * Bundles four lambda bodies into one function object whose selector picks the behavior. 0 sets a
 * semantics property, 1 applies underline styling and 2 resets day padding and adds an optional
 * format part. Any other selector turns a string into its digits.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import net.quarotro.android.epclient.web.data.styler.Style
import net.quarotro.android.epclient.web.data.styler.TextStyler

class FunctionDispatcher(val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                p1 as SemanticsSetter
                p1.setProperty(SemanticsProperties.x, Unit)
                return Unit
            }
            1 -> {
                p1 as TextStyler
                return Style.applyUnderlineStyle(p1)
            }
            2 -> {
                p1 as DayFieldView
                p1.resetDayPadding()
                FormatLiterals.optional(p1, "", FormatAction(2))
                return Unit
            }
            else -> {
                // Any selector other than 0 to 2 expects a String, and another argument type
                // throws ClassCastException.
                p1 as String
                // Keeps at most 15 digits, so "+49 (170) 12" becomes "4917012".
                return p1.filter { it.isDigit() }.take(15)
            }
        }
    }
}
