/*
 * Runs one of two callbacks chosen by kind: 0 treats the argument as a keyboard action scope and
 * calls the target function; any other kind sets single-top on the navigation options and passes
 * them to popUpTo with the target route and true.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import net.quarotro.android.navigation.popUpTo
import androidx.navigation.NavOptionsBuilder

class ActionLambda(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A kind 0 call with any other argument type fails here with ClassCastException.
                arg as KeyboardActionScope
                (target as () -> Unit).invoke()
            }
            else -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
                popUpTo(
                    builder,
                    (target as NavRoutes).route,
                    true
                )
            }
        }
    }
}
