/*
 * One callable whose kind decides how target and the argument are cast and what is done with them.
 * Kind 0 records an infinite transition in an animation registry, and kind 1 passes the placement
 * scope and target placeable to a layout call. Any other kind refreshes a status only when the
 * host's saved state holds the refresh-status key.
 */
package unnamed

class MultiplexLambda(val target: Any, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val self = target as AnimationSource
                val entry = p1 as AnimationSource.InfiniteTransitionEntry
                val registry = self.registryProvider.invoke()
                val transition = entry.infiniteTransition
                // each transition is registered only once
                val added = synchronized(registry.lock) {
                    if (registry.infiniteTransitions.contains(transition)) {
                        false
                    } else {
                        registry.infiniteTransitions.add(transition)
                        true
                    }
                }
                if (added) {
                    AnimationRegistry.registerInfiniteTransition(entry, registry)
                }
            }

            1 -> {
                val self = target as androidx.compose.ui.layout.Placeable
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                androidx.compose.ui.layout.q.a.z(scope, self, 0, 0)
            }

            else -> {
                val self = target as StatusRefresher
                p1 as RefreshSignal
                if (self.host.savedState.contains("refresh-status")) {
                    self.refresh()
                }
            }
        }
    }
}
