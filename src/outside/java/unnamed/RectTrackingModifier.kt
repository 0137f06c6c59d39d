/*
 * A modifier element whose single node registers its layout node's rectangle with the owner's rect
 * manager once tracking has been requested. track() creates a RectTracker on its first call,
 * registers at once if the node is already attached, and then suspends in await. A node that
 * attaches later registers in onAttach if a tracker already exists, so registration happens at
 * whichever of the two comes second. The element and its inner node share trackingNode and
 * tracker; onDetach unregisters the node and clears the shared reference.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class RectTrackingModifier : SingleNodeElement<RectTrackingModifier.TrackingNode>() {
    var trackingNode: TrackingNode? = null
    var tracker: RectTracker? = null

    override fun create(): TrackingNode = TrackingNode()

    override fun update(node: TrackingNode) {}

    /**
     * Equality is by identity, so only this exact instance counts as an unchanged element; the
     * hash is a constant.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    suspend fun track() {
        var rectTracker = tracker
        // Only the first call creates a tracker and may register; later calls just await the same
        // tracker.
        if (rectTracker == null) {
            rectTracker = RectTrackerImpl()
            tracker = rectTracker
            val node = trackingNode
            // When the node is not attached yet, onAttach performs the registration instead.
            if (node != null && node.isAttached) {
                node.registerRect()
            }
        }
        rectTracker.await()
    }

    inner class TrackingNode : Modifier.Node() {
        var registration: RectRegistry.RectRegistration? = null

        override fun onAttach() {
            // Recorded before the check, so a later track() call can reach this node and register
            // it.
            trackingNode = this
            if (tracker != null) {
                registerRect()
            }
        }

        override fun onDetach() {
            // Clears the shared reference only if it still points here, so a newer attached node
            // stays reachable.
            if (trackingNode === this) {
                trackingNode = null
            }
            registration?.unregister()
            registration = null
        }

        fun registerRect() {
            // The callback receives both this node and its owning element.
            val callback = TrackingCallback(this, this@RectTrackingModifier)
            val layoutNode = requireLayoutNode()
            val id = layoutNode.b
            val rectManager = LayoutNodeUtils.requireOwner(layoutNode).rectManager
            val rectRegistry = rectManager.b
            val registrations = rectRegistry.registrations
            val newRegistration = rectRegistry.RectRegistration(id, this, callback)
            // Registrations are keyed by layout node id, and the first one stored for an id
            // becomes the head of its chain.
            var existing = registrations.get(id)
            if (existing == null) {
                registrations.set(id, newRegistration)
                existing = newRegistration
            }
            // Append to the end of the chain already registered for this id.
            var last: RectRegistry.RectRegistration = existing
            // When this registration just became the head there is nothing to link; otherwise the
            // loop walks next links to the tail, so a chain A→B becomes A→B→C.
            if (last !== newRegistration) {
                while (true) {
                    val next = last.next ?: break
                    last = next
                }
                last.next = newRegistration
            }
            // The flag set and the call that follow run on every registration, whichever path was
            // taken above.
            if (requireLayoutNode().h) {
                rectManager.a.c(id, true)
            }
            rectManager.d = true
            rectManager.i()
            // Kept so that onDetach can unregister exactly this registration.
            registration = newRegistration
        }
    }
}
