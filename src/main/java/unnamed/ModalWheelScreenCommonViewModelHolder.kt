package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * The modal wheel screen's common view model, kept by the back stack entry of its start route.
 */
fun ModalWheelScreenCommonViewModelHolder(
    nodes: NavRoutePair8,
    navController: NavController,
): @Composable () -> ModalWheelScreenCommonViewModel = {
    val startEntry = remember(nodes, navController) {
        navController.getBackStackEntry(nodes.start.contentDescription)
    }
    hiltViewModel(startEntry)
}
