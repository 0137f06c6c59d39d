/*
 * Packs three one-argument lambdas into one class, with kind choosing the branch. Kind 0 forwards
 * a Long to a callback. Kind 1 tests a destination node's id against a back-stack map. Any other
 * kind applies a checked state event.
 */
package unnamed

// Shared lambda class; kind selects which captured owner handles the argument
class DispatchingFunction13(
    private val owner: Any?,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        when (kind) {
            0 -> {
                (owner as (Long) -> Unit).invoke(item as Long)
                return Unit
            }
            // True when the node's id is not yet a key in backStackMap.
            1 -> return !(owner as DestinationRegistry).backStackMap.containsKey((item as NavDestinationNode).info.id)
            else -> {
                val asEvent = (item as CheckedStateSource).asEvent()
                // A null event leaves the owner untouched and yields false; otherwise the state is
                // applied and true is returned.
                if (asEvent != null) {
                    androidx.compose.ui.semantics.b.s(
                        (owner as ToggleableState2),
                        AppStartedEvent.toToggleableState(asEvent),
                    )
                    return true
                }
                return false
            }
        }
    }
}
