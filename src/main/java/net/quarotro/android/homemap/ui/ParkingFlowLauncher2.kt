package net.quarotro.android.homemap.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import unnamed.DimensionProvider
import unnamed.ParkingFlowStarter
import unnamed.PositionListener
import unnamed.SoeHolder
import unnamed.TypedNavigator
import unnamed.navigateToParkingAreaDetails
import unnamed.toNavigationCallback

/**
 * Opens a parking flow of the given type from the parking graph, using the same navigator and
 * controller as the container.
 */
class ParkingFlowLauncher2(
    val navigator: TypedNavigator,
    val ongoingParkingNavigation: ParkingNavigation,
    val parkingFlowCoordinator: PositionListener,
    val navController: NavHostController,
    val parkingFlowRouter: MutableState<DimensionProvider?>,
    val parkingFlowNavigator: SoeHolder,
) : Function2<ParkingFlowType2, String?, Unit> {

    /**
     * flowData may be null, and it is passed to ParkingFlowStarter unchanged. Both area-detail
     * callbacks point at navigateToParkingAreaDetails, with overload resolution picking the
     * matching signature for each parameter. The deferred dimension provider is read from
     * parkingFlowRouter at every call.
     */
    override fun invoke(flowType: ParkingFlowType2, flowData: String?) {
        ParkingFlowStarter.start(
            navigator,
            flowType,
            flowData,
            ongoingParkingNavigation,
            parkingFlowCoordinator,
            navController::navigateToParkingAreaDetails,
            navController::navigateToParkingAreaDetails,
            toNavigationCallback(parkingFlowRouter),
            parkingFlowNavigator.valueRange,
        )
    }
}
