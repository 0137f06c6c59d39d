/*
 * Callback with two behaviours chosen by mode: 0 only runs the optional action, and any other mode
 * registers a composable destination for NavigationRoute.DEFAULT on the given scope, with content
 * that wraps the action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public class DualActionLambda(
    public val mode: Int,
    public val action: (() -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                action?.invoke()
            }
            else -> {
                val c = NavigationRoute.DEFAULT
                val i = -568912588
                val block = ComposableContentLambda4(action)
                // In this branch the argument must be a NavigationGraphScope, or the cast throws.
                NavGraphDestinations.composableDestination(it as NavigationGraphScope, c, null, null, null, null, null, composableLambdaInstance(i, true, block), 62)
            }
        }
    }
}
