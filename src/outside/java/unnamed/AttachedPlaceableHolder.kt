/*
 * Answers S0 with the isAttached flag reached through the held LookaheadCapablePlaceable.
 */
package unnamed

import androidx.compose.ui.node.LookaheadCapablePlaceable

class AttachedPlaceableHolder(@JvmField var scope: gbb, @JvmField val placeable: LookaheadCapablePlaceable) : hcd {
    override fun S0(): Boolean = placeable.v().isAttached

}
