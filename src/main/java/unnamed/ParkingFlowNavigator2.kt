package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl

/**
 * Routes every charging and parking start step through one object: screen changes go to
 * navigateTo, back-stack moves to the two pop callbacks, and sub-flows are handed to the injected
 * navigations.
 */
class ParkingFlowNavigator2(
    val startRoute: NavRoute,
    val popBackStack: () -> Unit,
    val commonViewModel: @Composable () -> ChargingFlowViewModel,
    val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val router: ChargingRouter,
    val wheelParkingFlowNavController: ParkingWheelFlowNavigation,
    startParkingNavigation: StartParkingNavigationImpl,
) : ChargingFlowNavigation {

    /**
     * The constructor takes the concrete implementations and exposes them only through their
     * narrower interfaces.
     */
    val startParkingNavigation: EventListener4 = startParkingNavigation

    fun getEvents(): EventListener4 {
        return startParkingNavigation
    }

    override fun route(): NavRoute = startRoute

    fun onHelpClicked() {
        navigate(HelpRoute.renderDefault())
    }

    fun onNavigateBack() {
        navigate(NavigateBackRoute.renderDefault())
    }

    fun onDiscardRequested() {
        navigate(ChargingPlugListScreenRoute.renderDefault())
    }

    fun onRetry() {
        navigate(ChargingParkingNavRoute.renderDefault())
    }

    fun onContinueClicked() {
        navigate(ContinueChargingRoute.renderDefault())
    }

    /**
     * Pops everything down to the start route; passing true removes the start route too.
     */
    override fun onStartClicked() {
        popBackStackTo(startRoute, true)
    }

    fun onStopClicked() {
        popBackStack()
    }

    /**
     * Opens the charging area's information page, telling it the screen it is opened from (ChargingAreaInfoRoute2,
     * the first commit's ChargingAreaInfoRoute object; FlowRouteBuilder, its ChargingFlowArgs binder).
     */
    fun onNumberEntered(from: String, isTriggerredAutomatically: Boolean) {
        navigate(ChargingAreaInfoRoute2.render(FlowRouteBuilder(from, isTriggerredAutomatically)))
    }

    /**
     * Starts a run (declared nowhere; the starter's charging branch): the area goes to the router from the
     * repository's cache, as selectParkingArea stores it, then the flow's graph opens on its plug list.
     */
    fun startFlow(parkingAreaId: Long) {
        router.parkingAreaId = parkingAreaId
        router.parkingArea = router.parkingAreaRepo.getParkingArea(parkingAreaId)
            ?: error("Parking area should be cached by this moment")
        navigate(startRoute.renderDefault())
    }


    /**
     * Opens the parking area details page of the given area, without its park-here button (charging26, from
     * ParkingFlowNavigator2.2.kt: ParkingAreaDetailsBuilder.route("parkingAreaDetailsPage") is ParkingAreaDetailsRoute2,
     * ParkingAreaDetailsArgs(id, false) its parkingAreaId and shouldShowParkHere arguments, as
     * navigateToParkingAreaDetails binds them). The confirmation's area row calls it (OnDurationSelected15).
     */
    fun onDurationSelected(duration: Long) {
        navigate(ParkingAreaDetailsRoute2.render {
            bindString(ParkingAreaRoute.parkingAreaIdArg, duration.toString())
            bindBoolean(ParkingAreaRoute.shouldShowParkHereArg, false)
        })
    }

    /**
     * The include-parking page's accept (charging28, from ParkingFlowNavigator2.2.kt; ParkingDurationHandler calls it
     * with the plug's linked parking area): the wheel parking flow opens on that area (its startFlow with the area's id
     * is the written startFlowForArea).
     */
    fun onParkingStarted(
        navigator: TypedNavigator,
        parkingAreaId: Long,
        parkingType: ParkingType,
    ) {
        wheelParkingFlowNavController.startFlowForArea(navigator, parkingAreaId, parkingType)

    }

    fun getBottomSheetContent(): @Composable () -> ChargingFlowViewModel {
        return commonViewModel
    }

    fun onCloseRequested() {
        navigate(ConfirmChargingRoute.renderDefault())
    }

    /**
     * All forward navigation goes through here with the same options builder, so every screen
     * change is configured alike.
     */
    fun navigate(destination: String) {
        navigateTo(destination) { }
    }
}
