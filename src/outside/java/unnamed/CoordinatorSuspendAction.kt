/*
 * Suspending contract that applies an action, given as a block, to a NodeCoordinator.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface CoordinatorSuspendAction : ModifierNodeProvider {
    public abstract suspend fun applyToCoordinator(nodeCoord: NodeCoordinator, block: () -> Unit): Any?
}
