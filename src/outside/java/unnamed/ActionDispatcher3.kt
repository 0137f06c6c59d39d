/*
 * Dispatches on routeState: 0 and 1 return Unit, 2 returns a list's size, 3 returns the argument
 * unchanged, and any other value applies a semantics flag.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class ActionDispatcher3(private val routeState: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (routeState) {
        0 -> Unit
        1 -> Unit
        2 -> (p1 as List<*>).size
        3 -> p1
        else -> {
            (p1 as SemanticsPropertyReceiver).applySemanticsFlag()
            Unit
        }
    }
}
