package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionNavigationImpl
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigationImpl
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl.WheelParkingFlowNavControllerImpl
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import androidx.navigation.NavOptionsBuilder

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
    accountSelectionNavigation: AccountSelectionNavigationImpl,
    val vehicleManagementNavigation: VehicleManagementNavigation22,
    wheelParkingFlowNavController: WheelParkingFlowNavControllerImpl,
    val router: ChargingRouter,
    startParkingNavigation: StartParkingNavigationImpl,
    parkingPriceDetailsNavigation: PriceDetailsNavigationImpl,
) : ChargingFlowNavigation,
    ParkingStartCallbacks {

    /**
     * The constructor takes the concrete implementations and exposes them only through their
     * narrower interfaces.
     */
    val accountSelectionNavigation: AccountSelectionFlowNavigation = accountSelectionNavigation
    val wheelParkingFlowNavController: ParkingWheelFlowNavigation = wheelParkingFlowNavController
    val startParkingNavigation: StartParkingEventListener4 = startParkingNavigation
    val parkingPriceDetailsNavigation: PriceDetailsNavigation = parkingPriceDetailsNavigation

    override fun getScreenState(): NavRoute = startRoute
    override fun onVehicleSelected(initialEvent: ChangeLicensePlateEvent?) {
        // No charging flow key is ever available here, so this throws a NullPointerException
        vehicleManagementNavigation.openVehicleManagement((null as ParkingKeys.ChargingFlow?)!!.key, initialEvent)
    }

    /**
     * The two flags follow the selection source: the pay-at-station option is hidden when starting
     * from a charging station, and the sheet closes after selection only in the user-first flow.
     */
    override fun onPaymentResult(paymentSelectionSource: PaymentSelectionSource) {
        // Only accounts allowed to charge are offered, and the selection is reported under the
        // "ChargingFlow" key.
        accountSelectionNavigation.openAccountSelector(
            flowKey = "ChargingFlow",
            doNotShowPaymentAtStationOption = paymentSelectionSource == PaymentSelectionSource.ChargingStationFlow,
            hideAccountSelectionSheetAfterSelect = paymentSelectionSource == PaymentSelectionSource.QuaroTroUserFirstFlow,
            constraints = setOf(
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.CHARGING_ALLOWED
            ),
        )
    }

    override fun onHelpClicked() {
        navigate(NavRoute.pathOf(HelpRoute))
    }

    override fun getEvents(): StartParkingEventListener4 {
        return startParkingNavigation
    }

    override fun getSessionState(): ParkingWheelFlowNavigation {
        return wheelParkingFlowNavController
    }

    override fun onDurationSelected(duration: Long) {
        navigate(ParkingAreaDetailsBuilder.route("parkingAreaDetailsPage").render(ParkingAreaDetailsArgs(duration, false)))
    }

    override fun onNavigateBack() {
        navigate(NavRoute.pathOf(NavigateBackRoute))
    }

    override fun onDiscardRequested() {
        navigate(NavRoute.pathOf(ChargingPlugListScreenRoute))
    }

    override fun onRetry() {
        navigate(NavRoute.pathOf(ChargingParkingNavRoute))
    }

    override fun onContinueClicked() {
        navigate(NavRoute.pathOf(ContinueChargingRoute))
    }

    /**
     * Pops everything down to the start route; passing true removes the start route too.
     */
    override fun onStartClicked() {
        popBackStackTo(startRoute, true)
    }

    override fun onStopClicked() {
        popBackStack()
    }

    override fun onLocationSelected(priceBreakDown: PriceBreakdown) {
        parkingPriceDetailsNavigation.showPriceBreakdown(priceBreakDown)
    }

    override fun getVehicleResult(): VehicleManagementResult? {
        return vehicleManagementNavigation.getResult()
    }

    override fun getAccountSelectionFlow(): AccountSelectionFlowNavigation {
        return accountSelectionNavigation
    }

    override fun onNumberEntered(from: String, isTriggerredAutomatically: Boolean) {
        navigate(ChargingAreaInfoRoute.render(ChargingFlowArgs(from, isTriggerredAutomatically)))
    }

    /**
     * The vehicle choice is confirmed and the area stored on the router before navigating, so the
     * next screen sees both.
     */
    override fun selectParkingArea(parkingAreaId: Long) {
        with(router) {
            vehicleSelectionMutator.onConfirm()
            // Fails with IllegalStateException if the area was not cached earlier in the flow;
            // nothing here loads it.
            parkingArea = parkingAreaRepo.getCached(parkingAreaId)
                ?: error("Parking area should be cached by this moment")
        }
        // "NPAL" is passed as the origin and marks this as a manual choice, not an automatic one.
        onNumberEntered("NPAL", isTriggerredAutomatically = false)
    }

    override fun onParkingStarted(
        navigator: TypedNavigator,
        parkingAreaId: Long,
        parkingType: ParkingType,
    ) {
        wheelParkingFlowNavController.startFlow(navigator, parkingAreaId, parkingType)

    }

    override fun getBottomSheetContent(): @Composable () -> ChargingFlowViewModel {
        return commonViewModel
    }

    override fun onCloseRequested() {
        navigate(NavRoute.pathOf(ConfirmChargingRoute))
    }

    /**
     * All forward navigation goes through here with the same options builder, so every screen
     * change is configured alike.
     */
    fun navigate(destination: String) {
        navigateTo(destination, NavOptionsBuilderAction(1))
    }
}
