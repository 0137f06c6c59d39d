package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.navigation.impl.BuyTimeChooserNavigator
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationState
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigator
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.payments.button.navigation.GooglePayPaymentSheetNavigator
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AreaSpecificNavigator
import unnamed.BuyTimeOption
import unnamed.ChooserId
import unnamed.DiscountsController
import unnamed.DurationPolicy
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import kotlinx.collections.immutable.ImmutableList
import unnamed.ParkByOrderSession
import unnamed.ParkByOrderNavigator
import unnamed.ParkingAreaSummary
import unnamed.ParkingAreaTimeModel
import unnamed.ParkingFlowKey
import unnamed.ParkingFlowNodes
import unnamed.ResultKey
import unnamed.PolicyInfo
import unnamed.TypedNavigator
import unnamed.StartParkByOrderInputDataArg
import unnamed.SubscriptionsState
import unnamed.UnavailableReasons
import unnamed.UpdateInputData
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.VehicleMapper
import unnamed.ParkingAreaPaymentAction
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ParkByOrderNavigationImpl(
    override val uiState: ParkingFlowNodes,
    private val router: ParkByOrderFlowNavigation,
    private val navigateTo: (route: String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    override val commonViewModel: @Composable () -> StartParkByOrderViewModel,
    override val ensureVehicleRegisteredNavigation: VehicleManagementNavigation,
    override val events: GooglePayPaymentSheetNavigator,
    internal val paymentDeviceSelectorNavigation: SubscriptionsState,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val routeArgs: EnsureParkingAreaLoadedNavigation,
    override val buyTimeChooserNavigation: BuyTimeChooserNavigator,
    override val navigator: DateTimePickerNavigation,
    override val spaceSelectorNavigation: SpaceSelectorNavigator,
    override val presenter: StartParkingNavigationImpl,
    override val hasOngoingParking: HasOngoingParkingNavigationImpl,
    override val discountNavigation: DiscountsController,
) : ParkByOrderNavigator {

    /**
     * Every route opened through navigateToRoute and the buy-time chooser uses these options, so
     * the flow start and everything above it are removed from the back stack first, leaving only
     * the new screen.
     */
    internal val navOptions: NavOptionsBuilder.() -> Unit = {
        // (By the start node's route pattern, as popUpToRoute pops a NavRoute; the node itself would go to the
        // typed-route popUpTo, whose serializer a NavRouteImpl has not, and every step's navigation would fail.)
        popUpTo(uiState.start.contentDescription) {
            inclusive = true
        }
    }

    /**
     * Starts a run (declared nowhere; the starter's park-by-order branch, as the other flows' startFlow): the run's
     * input goes to the router, which opens a new session for it, then the flow goes to the step the router names
     * first (the area's load when the area is not in the session's repository yet).
     * (The router's isLoading, read nowhere, is the flow's has-ongoing-parking check: the account has a
     * parking not marked as stopped. While it holds, the run opens the flow's has-ongoing-parking sheet, registered
     * with the graph, instead of its first step, as the start/stop and set flows do; its buttons go on from there.)
     */
    fun startFlow(navigator: TypedNavigator, input: StartParkByOrderInputDataArg) {
        router.handleInput(input)
        if (router.isLoading) hasOngoingParking.navigateToHasOngoingPage() else navigateToNextStep(navigator)
    }

    override fun dismiss() {
        popBackStackTo(uiState.start, true)
    }

    override fun reset() {
        // The vehicle shown in the current UI state, if any, is passed on so vehicle management
        // opens with it preselected; it is null when there is no dialog or no state.
        val currentVehicle = router.dialog?.observeSelectedVehicle()?.value?.let(VehicleMapper::toManagementVehicle)
        vehicleManagementNavigation.navigateToChangeLicensePlate(ParkingFlowKey.Parking, currentVehicle)
    }

    /**
     * Each payment selector call passes its own result key and source, so the result from this
     * confirmation entry point can be told apart from the setup and popup entry points.
     */
    override fun close() {
        // Without a parking area the payment selector cannot be opened, so the flow is dismissed
        // instead.
        router.dialog?.getOptionalValue()?.let { parkingArea ->
            ParkingAreaPaymentAction(
                this,
                "parkbyorder_start_payment_selector_result_key_confirmation",
                PaymentDeviceSelectorFrom.PARKING_CONFIRMATION
            )(parkingArea)
        } ?: dismiss()
    }

    /**
     * Unlike the other openers, this one navigates even when there is no dialog state, because the
     * session write is skipped silently rather than falling back to dismiss.
     */
    override fun showTimeSelection(timeOptions: ChooserId) {
        router.dialog?.setTimeBasedOptions(timeOptions)
        navigateToRoute(uiState.scrollChooser.render {})
    }

    override fun openDuration(timeOptions: ChooserId) {
        // The chooser state is written before navigating so the destination screen reads the new
        // session value.
        router.dialog?.apply {
            this@apply.setTimeBasedOptions(timeOptions)
            navigateToRoute(uiState.wheelChooser.render {})
        } ?: dismiss()
    }

    override fun updateItems(policies: List<DurationPolicy>) {
        router.dialog?.apply {
            this@apply.setPolicyOptions(policies)
            navigateToRoute(uiState.multiPolicyChooser.render {})
        } ?: dismiss()
    }

    override fun navigateBack(policy: DurationPolicy) {
        router.dialog?.apply {
            this@apply.selectPolicyOption(policy)
            navigateToRoute(uiState.policyDurationChooser.render {})
        } ?: dismiss()
    }

    override fun showDurationList(timeBasedOptions: ChooserId, buyTimeOptions: List<BuyTimeOption>) {
        router.dialog?.apply {
            this@apply.setTimeBasedOptions(timeBasedOptions)
            this@apply.setBuyTimeOptions(buyTimeOptions)
            navigateToRoute(uiState.multiTariffChooser.render {})
        } ?: dismiss()
    }

    override fun showTermsDialog(policyNoParkingReason: UnavailableReasons) {
        router.dialog?.apply {
            this@apply.store(policyNoParkingReason)
            navigateToRoute(uiState.noParkingAllowed.render {})
        } ?: dismiss()
    }

    override fun onDismiss() {
        // launchSingleTop avoids stacking a second copy of the dismiss destination if it is
        // already on top.
        navigateTo(uiState.confirmation.render {}) { launchSingleTop = true }
    }

    override fun onAreaSelected(
        navigator: TypedNavigator,
        parkingArea: ParkingArea,
    ) {
        router.dialog?.let {
            it.onParkingAreaSelected(parkingArea)
            navigateToNextStep(navigator)
        } ?: dismiss()
    }

    override fun updateDurations(timeOptions: List<BuyTimeOption>) {
        val handler: (ParkByOrderSession) -> Unit = { dataStorage ->
            dataStorage.setBuyTimeOptions(timeOptions)
            navigateToRoute(uiState.multiTariffChooser.render {})
        }
        // With no dialog state the durations cannot be stored, so the flow is dismissed instead of
        // opening the chooser.
        router.dialog?.let {
            handler(it)
        } ?: dismiss()
    }

    override fun showLoading() {
        router.dialog?.getOptionalValue()?.let { parkingArea ->
            ParkingAreaPaymentAction(
                this,
                "parkbyorder_start_payment_selector_result_key_start_parking_popup",
                PaymentDeviceSelectorFrom.PARKING_SETUP
            )(parkingArea)
        } ?: dismiss()
    }

    override fun navigateToArea(space: String) {
        router.dialog?.setParkingSpace(space) ?: dismiss()
    }

    /**
     * This throws rather than dismissing when no parking area is selected, so callers must only
     * reach it after an area has been chosen.
     */
    override fun onZoneSelected(discountId: Long, appliedDiscountCodes: ImmutableList<String>) {
        val parkingAreaId =
            router.dialog?.getOptionalValue()?.id ?: error("Parking area ID is required")
        discountNavigation.submitPurchase(
            parkingUserId = discountId,
            parkingAreaId = parkingAreaId,
            discountCodes = appliedDiscountCodes,
        )
    }

    override fun showErrorMessage(selectedSpace: String) {
        // With no parking area on the dialog state the flow is dismissed and this method returns
        // early, so the confirmation screen is never opened without space data.
        val input = router.dialog?.getOptionalValue()?.let { parkingArea ->
            UpdateInputData(
                selectedParkingSpace = selectedSpace,
                spaces = parkingArea.spaceNumbers?.toImmutableList() ?: persistentListOf(),
            )
        } ?: run {
            dismiss()
            return
        }
        spaceSelectorNavigation.navigateToConfirmation(input) { }
    }

    override fun onVehicleResult(
        navigator: TypedNavigator,
        result: VehicleManagementResult?,
    ) {
        // Only selection, update or addition carry a vehicle to apply; deletion or a cancelled
        // result (null) leaves the flow on its current step.
        when (result) {
            is VehicleManagementResult.SuccessfullySelected,
            is VehicleManagementResult.SuccessfullyUpdated,
            is VehicleManagementResult.SuccessfullyAdded,
                -> {
                router.dialog?.apply {
                    // The vehicle is stored before advancing so navigateToNextStep sees that a
                    // vehicle has been chosen.
                    selectVehicle(VehicleMapper.toParkingVehicle(result.car))
                    navigateToNextStep(navigator)
                } ?: dismiss()
            }

            is VehicleManagementResult.SuccessfullyDeleted -> {
                // No action needed
            }

            null -> {
                // No action needed
            }
        }
    }

    override fun onPlateEntered(
        navigator: TypedNavigator,
        space: String,
    ) {
        router.dialog?.let {
            it.setParkingSpace(space)
            navigateToNextStep(navigator)
        } ?: dismiss()
    }

    override fun handleResult(policyInfo: PolicyInfo, timeOption: DurationPolicy.ParkingPolicyOption) {
        // The chosen policy and option are packed with a short area summary holding id, area code
        // and area number, and handed to the buy-time chooser.
        router.dialog?.getOptionalValue()?.let { parkingArea ->
            val option = ParkingAreaTimeModel.ParkingTimeOption.PolicyTimeOption(
                policyInfo = policyInfo,
                timeOption = timeOption,
            )
            val content = ParkingAreaTimeModel(
                parkingArea = ParkingAreaSummary(
                    parkingArea.id,
                    parkingArea.areaCode,
                    parkingArea.areaNumber,
                ),
                timeOption = option,
            )
            buyTimeChooserNavigation.navigate(content, navOptions)
        } ?: dismiss()
    }

    override fun showError(policy: DurationPolicy) {
        // A single policy is resolved through the same state logic used for lists, so one policy
        // can still lead to the terms dialog, buy-time, single-policy or multi-policy screens.
        val state = router.map(listOf(policy))
        when (state) {
            is DurationState.PolicyDurationState.NoAvailableDurations -> showTermsDialog(state.policyNoParkingReason)
            is DurationState.PolicyDurationState.PolicyAsBuyTime -> handleResult(state.policyInfo, state.timeComponents)
            is DurationState.PolicyDurationState.SinglePolicy -> navigateBack(state.policy)
            is DurationState.PolicyDurationState.MultiPolicy -> updateItems(state.policies)
        }
    }

    override fun openVehicleSelection(navigator: TypedNavigator) {
        navigateToNextStep(navigator)
    }

    /**
     * Which screen comes next is decided by router.events, not by the caller; each handler that
     * stores a new value on the dialog state calls this afterwards so the flow moves to the next
     * missing step.
     */
    internal fun navigateToNextStep(navigator: TypedNavigator) {
        when (val event = router.events) {
            is ParkByOrderFlowNavigation.Event.LoadParkingArea -> {
                routeArgs.onAreaLoaded(event.parkingAreaId)
            }

            ParkByOrderFlowNavigation.Event.VehicleSelection -> {
                // No current vehicle is passed here, unlike in reset, so registration starts
                // without a preselected vehicle.
                ensureVehicleRegisteredNavigation.navigateToChangeLicensePlate(ParkingFlowKey.Parking, null)
            }

            ParkByOrderFlowNavigation.Event.SelectDuration -> {
                // launchSingleTop keeps repeated requests from pushing duplicate duration
                // choosers.
                navigateTo(uiState.durationChooser.render {}) { launchSingleTop = true }
            }

            is ParkByOrderFlowNavigation.Event.ImportantInformation -> {
                AreaSpecificNavigator.navigate(
                    areaSpecificInfoNavController,
                    navigator,
                    startAreaSpecificInfoResultKey,
                    event.message,
                )
            }

            ParkByOrderFlowNavigation.Event.MopChooser -> {
                router.dialog?.getOptionalValue()?.let { parkingArea ->
                    ParkingAreaPaymentAction(
                        this,
                        "parkbyorder_start_payment_selector_result_key_startup",
                        PaymentDeviceSelectorFrom.PARKING_SETUP
                    )(parkingArea)
                } ?: dismiss()
            }

            is ParkByOrderFlowNavigation.Event.SpaceSelector -> {
                // The empty callback means no follow-up action is run when the space selector
                // finishes from this entry point.
                spaceSelectorNavigation.navigateToStart(event.startInputData) { }
            }

            // When the router reports no data for the flow, the whole flow is closed rather than
            // showing an empty step.
            ParkByOrderFlowNavigation.Event.NoDataDismissEntireFlow -> {
                dismiss()
            }
        }
    }

    /**
     * (onPopUp and the two results below are declared nowhere; written from the flow's two result handlers
     * (rememberStartParkByOrderFlowNavigationImpl), whose blocks call the results on the flow's TypedNavigator.) A page
     * the flow opened over its steps (the start payment device selector, the area's important information) has
     * answered; both leave the back stack before they answer, so the flow goes on from its step under them while its
     * run is there (else the flow is dismissed, as its other steps do). [answer] is what the page answered (the picked
     * device, the information page's target); the block reads what it needs of it.
     */
    internal fun onPopUp(answer: Any, onPopped: ParkByOrderNavigationImpl.() -> Unit) {
        router.dialog?.let { onPopped() } ?: dismiss()
    }

    /** The device picked in the start payment device selector is the run's; the flow then goes on to its next step. */
    internal fun TypedNavigator.navigateToPaymentDeviceSelectionResult(deviceId: String) {
        router.selectPaymentDevice(deviceId)
        navigateToNextStep(this)
    }

    /** The area's important information was read; the flow goes on to its next step. */
    internal fun TypedNavigator.navigateToAreaSpecificInfoResult(resultKey: ResultKey) {
        navigateToNextStep(this)
    }

    private fun navigateToRoute(route: String) {
        navigateTo(route, navOptions)
    }
}
