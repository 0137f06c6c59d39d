/*
 * A configuration callback whose constructor kind picks one of three builder tweaks; the argument
 * is cast to the builder that kind expects, so an argument of another type throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import kotlinx.datetime.format.DateTimeFormatBuilder

class ActionLambda5(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as NavOptionsBuilder
                p1.launchSingleTop = true
            }
            1 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
            }
            else -> {
                p1 as DateTimeFormatBuilder.WithUtcOffset
                p1.chars("z")
            }
        }
    }
}
