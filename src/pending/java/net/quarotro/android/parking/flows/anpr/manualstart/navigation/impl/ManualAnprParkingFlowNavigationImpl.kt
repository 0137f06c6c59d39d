package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController.HeaderIcon
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController.Result
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.AppliedDiscountCodes
import unnamed.AreaSpecificNavigator
import unnamed.DiscountsController
import unnamed.FlowKey.ParkingFlowKey
import unnamed.FlowStep
import unnamed.JsonFormat
import unnamed.LoadParkingAreaNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import unnamed.ManualAnprParkingFlowRoutes
import unnamed.ManualAnprStrings
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingAreaRoute
import unnamed.ParkingAreaViewState
import unnamed.ParkingStartData
import unnamed.PaymentSelectorNavigator
import unnamed.ResultKey
import unnamed.ResultKeyFactory
import unnamed.SetLongRouteArg
import unnamed.StateProvider
import unnamed.TypedNavigator
import unnamed.VehicleManagementNavigation
import androidx.navigation.NavOptionsBuilder
import unnamed.renderDefault
import unnamed.Logger2

/**
 * Implementation of [ManualAnprParkingFlowNavigation].
 *
 * This class facilitates navigation between different screens within the manual ANPR parking flow
 * and delegates to other feature flow navigation (such as [BottomSheetMessageNavController]).
 *
 * @property nodes Set of navigation functions to all nodes of this graph node.
 * @property commonViewModel ViewModel to keep scope of state of this node.
 * @property loadParkingAreaNavigation Navigation sub-graph to load parking area data.
 * @property accountSelectionFlowNavigation Navigation sub-graph to select an account.
 * @property vehicleManagementNavigation Navigation sub-graph to select a vehicle.
 * @property ensureVehicleSelectedNavigation Navigation sub-graph to ensure a vehicle is selected.
 * @property paymentSelectorNavigation Navigation sub-graph to select a payment device.
 * @property onParkingStartComplete Callback to be invoked when parking starting logic is completed.
 * @property onFlowNotSupported Callback to be invoked when the flow is not supported.
 * @property onStartCameraParkFromAutoAnpr Callback to be invoked when the user opts in to camera parking from auto ANPR flow.
 */
@Suppress("LongParameterList", "UnstableCollections")
internal class ManualAnprParkingFlowNavigationImpl(
    override val nodes: ManualAnprParkingFlowRoutes,
    override val commonViewModel: @Composable () -> ManualAnprParkingFlowViewModel,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    override val loadParkingAreaNavigation: LoadParkingAreaNavigation,
    override val accountSelectionFlowNavigation: AccountSelectionFlowNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    override val vehicleManagementNavigation: VehicleManagementNavigation,
    override val ensureVehicleSelectedNavigation: VehicleManagementNavigation,
    override val discountNavigation: DiscountsController,
    private val onFlowNotSupported: () -> Unit,
    override val paymentSelectorNavigation: PaymentSelectorNavigator,
    override val cameraParkOptInBottomSheetNavigation: BottomSheetMessageNavController,
    private val router: ParkingAreaViewState,
    private val getString: (Int) -> String,
    private val onParkingStartComplete: (id: Long, parkingAreaId: Long, isVisitor: Boolean) -> Unit,
    private val onStartCameraParkFromAutoAnpr: () -> Unit,
) : ManualAnprParkingFlowNavigation, StateProvider<ParkingAreaViewState> {

    /**
     * Guards onCameraParkOptInResult so a camera-park opt-in sheet result is acted on once;
     * showCameraParkOptInSheet sets it back to false for every new sheet.
     */
    private var handled = false

    override val state: ParkingAreaViewState
        get() = router

    override fun popToFlowStart() {
        // Inclusive, so the start route itself is removed as well.
        popBackStackTo(nodes.flowStartRoute, true)
    }

    override fun goBack() {
        popBackStack()
    }

    override fun selectVehicle(vehicleId: String?) {
        vehicleManagementNavigation.selectVehicle(
            feature = ParkingFlowKey,
            selectedVehicleId = vehicleId,
        )
    }

    override fun navigateToAccountSelection() {
        accountSelectionFlowNavigation.openAccountSelector(
            caller = "ManualAnprParkingFlowNodes",
            popUpToCaller = true,
        )
    }

    override fun handleFlowState(navigator: TypedNavigator) {
        // Routes on the view state's current step summary; each branch opens the sub-flow or
        // screen that step requires.
        when (val state = state.summary) {
            FlowStep.EnsureCarProvided -> {
                ensureVehicleSelectedNavigation.ensureSelected(ParkingFlowKey, null)
            }

            FlowStep.EnsurePaymentMethodProvided -> {
                // The confirmation screen is placed under the payment selector so returning from
                // it lands on confirmation.
                navigateTo(nodes.confirmationRoute.renderDefault(), singleTopOptions)
                paymentSelectorNavigation.navigate(null, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
            }

            FlowStep.ConfirmationScreen -> {
                navigateTo(nodes.confirmationRoute.renderDefault(), singleTopOptions)
            }

            is FlowStep.EnsureParkingAreaLoaded -> {
                loadParkingAreaNavigation.seekTo(state.parkingAreaId)
            }

            is FlowStep.EmptyStep -> {
                // Ideally we should not be here; recover by navigating to the parking session.
                navigateToParkingSession(0)
            }

            is FlowStep.ImportantInformationPage -> {
                // Confirmation goes first so the important-information page opens above it and
                // backs out to it.
                navigateTo(nodes.confirmationRoute.renderDefault(), singleTopOptions)
                areaSpecificInfoNavController.navigate(
                    caller = navigator,
                    resultKey = areaSpecificInfoResultKey,
                    parkingAreaInformation = state.message,
                )
            }

            FlowStep.FlowNotSupported -> {
                onFlowNotSupported()
            }
        }
    }

    override fun navigateToParkingSession(sessionId: Long) {
        val route = nodes.longRouteBuilder.route(
            SetLongRouteArg(
                requestId = sessionId,
            ),
        )
        navigateTo(route, singleTopOptions)
    }

    override fun showCameraParkOptInSheet(navigator: TypedNavigator, parkingData: ParkingStartData) {
        // Reset result handling flag for new bottom sheet
        handled = false
        // The key name is fixed, and the serialized parking data rides along as the extra so the
        // result handler can rebuild it without other state.
        val resultKey = ResultKeyFactory.create(
            key = "ManualAnprParkingFlow_CamParkOptInBottomSheetResultKey",
            extra = JsonFormat.json.encodeToString(ParkingStartData.serializer(), parkingData),
        )
        cameraParkOptInBottomSheetNavigation.show(
            caller = navigator,
            resultKey = resultKey,
            title = getString(ManualAnprStrings.parking_manual_camera_parking_opt_in_title),
            message = getString(ManualAnprStrings.parking_manual_camera_parking_opt_in_message),
            headerIcon = HeaderIcon.Information,
            dismissActionLabel = getString(
                ManualAnprStrings.parking_manual_camera_parking_opt_in_action_text,
            ),
            confirmActionLabel = getString(
                ManualAnprStrings.parking_manual_anpr_close,
            ),
        )
    }

    override fun navigateToDiscountCodes(appliedDiscountCodes: AppliedDiscountCodes) {
        // Any exception from dismiss is logged and swallowed, so this call never throws to its
        // caller.
        try {
            discountNavigation.dismiss()
        } catch (e: Exception) {
            Logger2.forest.errorThrowableMessage(e, "Failed to navigate to discount codes")
        }
    }

    override fun onCameraParkOptInResult(result: Result, key: ResultKey) {
        if (handled) {
            Logger2.forest.logMessage("ManualAnprParkingFlowNavigationImpl: cameraParkOptInBottomSheet: Result already handled")
            return
        }
        // Set before decoding, so a missing or malformed extra still marks this sheet's result as
        // consumed and a repeat delivery is ignored.
        handled = true
        // The parking data travels inside the result key's extra, as encoded by
        // showCameraParkOptInSheet; a key without an extra throws IllegalArgumentException here.
        val parkingData = JsonFormat.json.decodeFromString(
            ParkingStartData.serializer(),
            key.extra ?: throw IllegalArgumentException(
                "Parking data is required in nav result key extra",
            ),
        )
        when (result) {
            Result.Continue, Result.Accept -> {
                val parkingAreaId = parkingData.areaId
                val vehicleId = parkingData.vehicleId
                // Both ids are needed to report a started parking; with either missing the flow
                // only returns to its start and onParkingStartComplete is never called.
                if (parkingAreaId == null || vehicleId == null) {
                    popToFlowStart()
                } else {
                    // The flow's back stack is popped before the completion callback runs, so the
                    // callback sees the screen the flow was opened from.
                    popToFlowStart()
                    onParkingStartComplete(
                        vehicleId,
                        parkingAreaId,
                        false,
                    )
                }
            }

            // The dismiss button is labelled with the opt-in action text, so dismissing means
            // opting in to camera parking.
            Result.Dismiss -> {
                popToFlowStart()
                onStartCameraParkFromAutoAnpr()
            }
        }
    }

    override fun navigateToParkingArea(
        parkingAreaId: Long?,
        vehicleId: Long?,
    ) {
        val route = nodes.parkingAreaRouteBuilder.route(
            arg = ParkingAreaRoute(
                parkingAreaId = parkingAreaId,
                vehicleId = vehicleId,
            ),
        )
        navigateTo(route, singleTopOptions)
    }
}
