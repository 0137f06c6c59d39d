/*
 * A ViewModelState2 that is also told through onCoordinatorChanged when its NodeCoordinator
 * changes.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface CoordinatorListener : ViewModelState2 {
    fun onCoordinatorChanged(coordinator: NodeCoordinator)
}
