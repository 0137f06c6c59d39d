package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

/**
 * View model shared by the screens of the Swish wait flow; its scope ends when the flow's seed
 * entry leaves the back stack.
 */
class CommonViewModel : ViewModel()

/**
 * The flow's common view model, kept by the back stack entry of the seed route.
 */
@Composable
internal fun swishWaitCommonViewModel(
    nodes: SwishWaitNodes,
    navController: NavController,
): CommonViewModel {
    val seedEntry = remember(nodes, navController) {
        navController.getBackStackEntry(nodes.seed.contentDescription)
    }
    return viewModel(viewModelStoreOwner = seedEntry)
}
