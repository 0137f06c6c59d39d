/*
 * Registers the multi-choice parking screen and the nested vehicle management graph. Because it is
 * a function of NavGraphBuilder, it can be passed to any API that takes a graph-building lambda.
 * Each parking entry builds a MultiChoiceParkingContent from the shared navigator, flow state and
 * homeMap.
 */
package net.quarotro.android.parking.flows.multichoice.navigation

import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.MultiChoiceFlowState
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingFlowNavigation
import unnamed.VehicleManagementNavigator
import androidx.navigation.compose.composable

class MultiChoiceParkingNavGraphBuilder<T>(
    private val navigator: T,
    private val flowState: MultiChoiceFlowState,
    private val homeMap: (ParkingFlowType2, String?) -> Unit,
) : (NavGraphBuilder) -> Unit where T : ParkingFlowNavigation, T : VehicleManagementNavigator {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // Composable entry for the MultiChoiceParking node
            composable(navigator.viewState.destinationRoute.contentDescription) {
                MultiChoiceParkingContent(
                    navigator = navigator,
                    stateHolder = flowState,
                    homeMap = homeMap,
                ).invoke(entry = it)
            }

            // Nested VehicleManagement continuation
            vehicleManagementNavGraph(
                navigation = navigator.navigator,
                onReturnFromVehicleList = navigator::onBackFromVehicleManagement,
                onReturnFromAddEdit = navigator::onBackFromVehicleManagement,
            )
        }
    }
}
