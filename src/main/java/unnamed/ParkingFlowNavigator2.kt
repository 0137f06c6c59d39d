package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsNavigator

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
    accountSelectionNavigation: AccountSelectionFlowNavigation,
    val vehicleManagementNavigation: VehicleManagementNavigation,
    val wheelParkingFlowNavController: ParkingWheelFlowNavigation,
    startParkingNavigation: StartParkingNavigationImpl,
    parkingPriceDetailsNavigation: PriceDetailsNavigator,
) : ChargingFlowNavigation {

    /**
     * The constructor takes the concrete implementations and exposes them only through their
     * narrower interfaces.
     */
    val accountSelectionNavigation: AccountSelectionFlowNavigation = accountSelectionNavigation
    val startParkingNavigation: EventListener4 = startParkingNavigation
    val parkingPriceDetailsNavigation: PriceDetailsNavigation = parkingPriceDetailsNavigation

    /**
     * The confirmation's car row (written from ParkingFlowNavigator2.2.kt): the vehicle management's selection opens
     * under the charging flow's key (ParkingKeys.ChargingFlow, declared nowhere, is ParkingFlowKey.Charging) on the car
     * the row shows (ChangeLicensePlateEvent is VehicleIdentifierImpl, as the set ongoing page's
     * navigateToVehicleSelection takes it); its pick comes back as getVehicleResult.
     */
    fun onVehicleSelected(initialEvent: VehicleIdentifierImpl?) {
        vehicleManagementNavigation.navigateToChangeLicensePlate(ParkingFlowKey.Charging, initialEvent)
    }

    /**
     * The confirmation's payment row (written from ParkingFlowNavigator2.2.kt; PaymentSelectionSource is OptionHolder):
     * the account selector offers the accounts allowed to charge, under the "ChargingFlow" key. The written selector
     * has no pay-at-station option and always closes after its pick, so the two flags the source chose
     * (doNotShowPaymentAtStationOption, hideAccountSelectionSheetAfterSelect) have no place and the source is not read;
     * the pick is kept as the preferred charging account (isRemoveAccountAvailable is the selector's persistCharging),
     * which is what the confirmation's account listener reads.
     */
    fun onPaymentResult(paymentSelectionSource: OptionHolder) {
        accountSelectionNavigation.openAccountSelector(
            input = "ChargingFlow",
            isRemoveAccountAvailable = true,
            constraints = setOf(
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.CHARGING_ALLOWED
            ),
        )
    }

    fun getVehicleResult(): VehicleManagementResult? {
        return (vehicleManagementNavigation as AccountSelectionHost).vehicleResult
    }

    fun getAccountSelectionFlow(): AccountSelectionFlowNavigation {
        return accountSelectionNavigation
    }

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
     * The wheel page's retry (NavigateToEndTimePickerReference): the charging's end time picker (its
     * page, EndTimePickerContent, stands in the charging graph).
     */
    fun navigateToEndTimePicker() {
        navigate(ChargingEndTimePickerRoute.renderDefault())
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
     * The park-and-charge confirmation's parking price info (written from ParkingFlowNavigator2.2.kt;
     * PriceDetailsNavigationImpl is PriceDetailsNavigator): the parking price breakdown's sheet.
     */
    fun onLocationSelected(priceBreakDown: PriceBreakdown) {
        parkingPriceDetailsNavigation.showPriceBreakdown(priceBreakDown)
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
     * Opens the parking area details page of the given area, without its park-here button (written from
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
     * The include-parking page's accept (written from ParkingFlowNavigator2.2.kt; ParkingDurationHandler calls it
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
