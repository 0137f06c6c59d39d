/*
 * One callable whose mode picks which builder it configures. Mode 0 sets up a year-month-day date
 * format, and any other mode gives a navigation argument the string type. Mode 1 also makes that
 * argument nullable.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

class ConfigurationLambda3(val mode: Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // The argument must be the builder type its mode expects, or the cast throws
                // ClassCastException.
                val builder = p1 as DateTimeFormatBuilder.WithDate
                builder.year()
                builder.char('-')
                builder.monthNumber()
                builder.char('-')
                builder.dayOfMonth(Padding.ZERO)
            }

            1 -> {
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.StringType
                argument.nullable = true
            }

            else -> {
                val argument = p1 as NavArgumentBuilder
                argument.type = NavType.StringType
            }
        }
    }
}
