/*
 * Renders the multi-choice parking screen for one back stack entry, or leaves the flow when no
 * parking area id is stored; homeMap receives the chosen area type with the navigator's vehicle
 * label.
 */
package net.quarotro.android.parking.flows.multichoice.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlow
import unnamed.FlowCompletionCallback
import unnamed.MultiChoiceFlowState
import androidx.navigation.NavBackStackEntry
import unnamed.ParkingFlowNavigation
import unnamed.VehicleManagementNavigator
import unnamed.LmsKeyUtils

class MultiChoiceParkingContent<T>(
    private val navigator: T,
    private val stateHolder: MultiChoiceFlowState,
    private val homeMap: (ParkingFlowType2, String?) -> Unit,
) where T : ParkingFlowNavigation, T : VehicleManagementNavigator {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val parkingAreaId = LmsKeyUtils.obtainViewModel().value
        // With no area id there is nothing to show, so the flow pops itself; LaunchedEffect keyed
        // on Unit runs dismiss once rather than on every recomposition, and the early return draws
        // nothing meanwhile.
        if (parkingAreaId == null) {
            LaunchedEffect(Unit) { navigator.dismiss() }
            return
        }

        MultiChoiceParkingFlow(
            onClose = FlowCompletionCallback(
                navigator = navigator,
                flowState = stateHolder,
            ),
            onAreaSelected = {
                navigator.onBackFromVehicleManagement(null)
                homeMap(it, navigator.vehicleLabel)
            },
            onVehicleSelect = { navigator.navigateVehicleSelector(null) },
        )
    }
}
