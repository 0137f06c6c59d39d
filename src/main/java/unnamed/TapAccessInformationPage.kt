package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingAreaDetailsViewModel

/**
 * Registers the tap access flow's area information page under [route] (its parkingAreaId argument is
 * the page's area, which the page's view model reads from the entry's saved state); [onClose] pops
 * the page. Written from its caller (TapAccessNavGraphBuilder) and its compiled destination
 * (TapAccessInformationRoute.java, src/outside): back closes the page, and the page is the barrier
 * sheet (ParkingBarrierSheet) of the view model's state.
 */
fun NavGraphBuilder.tapAccessInformationPage(
    route: NavRoute,
    onClose: () -> Unit,
) {
    composable(route.contentDescription, route.children) {
        val viewModel = hiltViewModel<TapAccessParkingAreaDetailsViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        BackHandler(onBack = onClose)
        ParkingBarrierSheet(state, onClose, null, currentComposer, 0)
    }
}
