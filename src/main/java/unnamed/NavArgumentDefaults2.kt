/*
 * A function object whose behaviour depends on variant: variant 0 only casts its input to Long,
 * and any other variant sets a navigation argument's type to Long.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentDefaults2(private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Input that is not a Long throws ClassCastException here; otherwise the value is
                // discarded.
                o as Long
                return Unit
            }
            else -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.LongType
                return Unit
            }
        }
    }
}
