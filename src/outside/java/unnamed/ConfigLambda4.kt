/*
 * Holds three single-argument function bodies chosen by kind: configuring a navigation argument,
 * styling text, or adding an optional section to a day field view.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import kotlin.jvm.functions.Function1
import net.quarotro.android.epclient.web.data.styler.Style
import net.quarotro.android.epclient.web.data.styler.TextStyler

// kind selects which of the bundled lambda bodies runs
class ConfigLambda4(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavArgumentType.defaultType
            builder.state.value = false
            Unit
        }
        // Only this branch returns the call's result instead of Unit.
        1 -> Style.applyBoldStyle(p1 as TextStyler)
        else -> {
            val builder = p1 as DateFormatView.DayFieldView
            FormatLiterals.optionalSection(builder, "Z", ParserOption(3))
            Unit
        }
    }
}
