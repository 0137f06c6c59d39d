package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel
import net.quarotro.android.parking.flows.common.ui.BackButtonEffect

/**
 * Registers the bucket flow's durations page at [route] (declared nowhere; written from the graph
 * builder's call and the page's compiled body, DurationSelectorContent): the durations view model
 * comes from the flow's shared view model, the back press tracks the cleared duration, the page
 * tracks its selection effect once per view model, and DurationsScreen lists the options; a picked
 * option is selected on the view model and then [onDurationSelected] runs. Without the flow's area
 * loaded [onNoParkingAreaLoaded] runs instead (ParkingAreaContent).
 */
fun NavGraphBuilder.durationScreen(
    route: NavRoute,
    onDismissScreen: () -> Unit,
    onDurationSelected: () -> Unit,
    onNoParkingAreaLoaded: () -> Unit,
    getDurationViewModel: @Composable () -> BucketParkingFlowViewModel,
) {
    composable(route = route.contentDescription, arguments = route.children) {
        // The page shows only with the flow's area loaded (the compiled destination, DurationDestination, wraps it so).
        ParkingAreaContent(onNoParkingAreaLoaded) {
            val viewModel = getDurationViewModel().durationViewProvider.get()
            val selectedOption by viewModel.selectedOption.collectAsStateWithLifecycle()
            val onBack = remember(viewModel) { { viewModel.trackDurationCleared() } }
            BackButtonEffect(onBack)
            LaunchedEffect(viewModel) {
                with(net.quarotro.android.parking.flows.bucket40.duration.DurationSelectedAction(viewModel)) { invoke() }
            }
            DurationsScreen(
                selectedOption,
                DurationsCallbacks(viewModel, onDurationSelected, onDismissScreen),
                null,
                currentComposer,
                0,
            )
        }
    }
}
