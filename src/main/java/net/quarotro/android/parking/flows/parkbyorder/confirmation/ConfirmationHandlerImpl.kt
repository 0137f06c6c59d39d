/*
 * Builds the park-by-order confirmation screen's state by combining seven flows (order
 * calculation, vehicle, payment, duration, Google Pay button, parking space and the info-sheet
 * state) through createState into one StateFlow. createState also reads the parking area directly,
 * ends the flow when the vehicle or area is missing, and otherwise derives notice banners, the
 * confirm button, the price block, duration texts, the payment method and the vehicle's list item.
 * The banner result is stored in lastConfirmationState, so a Loading emission shows the notices
 * from the last non-Loading emission. Tracking calls and parking-request resolution are forwarded
 * to injected objects, and three interfaces are implemented by Kotlin delegation.
 */
package net.quarotro.android.parking.flows.parkbyorder.confirmation

import android.content.Context
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.FreeParkingUX
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.ParkByOrderFeatureFlags
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.rally.components.RallyButtonState
import unnamed.ActionCallbacks3
import unnamed.AdjustedStateHandler
import unnamed.AreaSpecificInfoSheetState
import unnamed.CalculateOrderRestart
import unnamed.ConfirmationCallbacks2
import unnamed.DateLabelFormatter
import unnamed.DefaultVehicleFlag
import unnamed.DurationFormatter
import unnamed.DurationProvider2
import unnamed.EndTimeAdjustment
import unnamed.GooglePayPurchaseOrder
import unnamed.MopState
import unnamed.ParkByOrderConfirmationContract
import unnamed.ParkByOrderRouterAdapter
import unnamed.ParkByOrderSession
import unnamed.ParkByOrderVehicle
import unnamed.ParkingErrorCode
import unnamed.ParkingRequest
import unnamed.PaymentButtonState
import unnamed.PaymentRequest
import unnamed.PlateListItemFlag
import unnamed.PriceBlockBasicState
import unnamed.RecentsStore
import unnamed.RouteResolver
import unnamed.SelectedDuration
import unnamed.StateFlowHolder
import unnamed.TimeValues
import unnamed.ViewStateProvider3
import unnamed.CombineFlows
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.createPriceItem
import unnamed.resolve
import unnamed.toEpochMillis

/**
 * Vehicle-selection actions, discount calls and order restarts come from the delegated constructor
 * objects. RouteResolver and ConfirmationCallbacks2 are implemented by hand below, each member
 * forwarding to startParkingRequestHandler or confirmationScreenTracker. The constructor
 * parameters without val are used only while uiState is initialised, as the sources of the
 * combined flow and of its initial value.
 */
class ConfirmationHandlerImpl(
    private val context: Context,
    private val sharedViewModelScope: CoroutineScope,
    calculateOrderHandler: CalculateOrderHandler,
    private val calculateOrderRestart: CalculateOrderRestart,
    paymentUserChoice: StateFlowHolder,
    vehicleUserChoice: ViewStateProvider3,
    private val vehicleSelectionMutator: ActionCallbacks3,
    durationUserChoice: DurationProvider2,
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    parkingSpaceUserChoice: ParkByOrderSession,
    private val startParkingRequestHandler: RouteResolver,
    private val stringsResolver: DurationFormatter,
    // (The flow's GooglePayHandler's state: the Google Pay button's state, the one thing this
    // handler reads of it.)
    private val googlePayButtonState: StateFlow<PaymentButtonState>,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val discountHandler: RecentsStore,
    // (ConfirmationScreenTracker is declared nowhere: the screen's tracking calls, the confirmation callbacks the
    // contract names, go on to it one by one.)
    private val confirmationScreenTracker: ConfirmationCallbacks2,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val parkByOrderFeatureFlags: ParkByOrderFeatureFlags,
    private val clock: Clock,
    private val adjustedStateHandler: AdjustedStateHandler,
) : ParkByOrderConfirmationContract,
    ActionCallbacks3 by vehicleSelectionMutator,
    RecentsStore by discountHandler,
    CalculateOrderRestart by calculateOrderRestart,
    RouteResolver,
    ConfirmationCallbacks2 {
    /**
     * Holds the info sheet's state and is one of the combined inputs, so setting it through
     * onAction or onCommand recomputes the screen state. It must be initialised before uiState,
     * whose initial value reads it during construction.
     */
    private val stateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)
    /**
     * Starts with no error, normal parking and no free-parking banner. A Loading state that
     * arrives before any other state therefore shows these defaults. It is declared above uiState
     * because uiState's initial createState call already reads and writes it.
     */
    private var lastConfirmationState = BannerState(
        BannerState.ErrorState.None,
        BannerState.AdjustedParkingTypeState.NormalParking,
        BannerState.FreeParkingBannerState.None
    )

    /**
     * Only a Visible sheet state is accepted here. onCommand below accepts any state, including
     * Hidden.
     */
    override fun onAction(specificInfoItemState: AreaSpecificInfoSheetState.Visible) {
        stateFlow.value = specificInfoItemState
    }

    /**
     * Forwards the optional Google Pay order unchanged and returns the ParkingRequest built by
     * startParkingRequestHandler.
     */
    override fun resolve(googlePayData: GooglePayPurchaseOrder?): ParkingRequest =
        startParkingRequestHandler.resolve(googlePayData)

    /**
     * Passes the banner outcome, the discount flag and the important-info text straight to the
     * tracker; nothing here changes the screen state.
     */
    override fun onResult(
        adjustedParkingTypeState: BannerState.AdjustedParkingTypeState,
        freeParkingType: BannerState.FreeParkingBannerState,
        userHasDiscounts: Boolean,
        importantInfo: String,
    ) {
        confirmationScreenTracker.onResult(
            adjustedParkingTypeState,
            freeParkingType,
            userHasDiscounts,
            importantInfo
        )
    }

    // (The tracking calls under the contract's names: start parking, then duration, payment and vehicle taps in the
    // order both declare them, then back.)
    override fun onStart() {
        confirmationScreenTracker.onStart()
    }

    override fun onClose() {
        confirmationScreenTracker.onClose()
    }

    override fun onRetry() {
        confirmationScreenTracker.onRetry()
    }

    override fun onStop() {
        confirmationScreenTracker.onStop()
    }

    /**
     * Same write as onAction but open to every sheet state, which makes it the way to hide the
     * sheet again.
     */
    override fun onCommand(state: AreaSpecificInfoSheetState) {
        stateFlow.value = state
    }

    override fun onBack() {
        confirmationScreenTracker.onBack()
    }

    /**
     * The end time is the clock reading plus the chosen duration, labelled relative to now with
     * tomorrow appended, then placed into the "ends" string resource. Only the chosen duration is
     * used, never the calculated order's times.
     */
    private fun durationEndsText(duration: SelectedDuration, context: Context): String {
        val endCalendarDate = clock.toEpochMillis() + duration.duration
        val endsDate = DateLabelFormatter.formatDateLabel(
            context = context,
            dateTimestamp = endCalendarDate,
            currentDateTimestamp = clock.toEpochMillis(),
            appendTomorrow = true,
        )
        return context.getString(
            R.string.strings_park_by_order_duration_chooser_ends,
            endsDate
        )
    }

    /**
     * Called once for the initial value and then for every combined emission. The argument order
     * must match the order of the flows passed to CombineFlows.combine.
     */
    internal fun createState(
        calculateOrderState: CalculateOrderHandler.State,
        vehicle: ParkByOrderVehicle?,
        payment: PaymentRequest?,
        duration: SelectedDuration?,
        googlePay: PaymentButtonState,
        parkingSpace: String?,
        specificInfo: AreaSpecificInfoSheetState,
    ): ConfirmationState {
        // The parking area is not one of the combined flows, so its current value is read whenever
        // any of the seven inputs emits; an area change on its own does not recompute the state.
        val parkingArea = parkingAreaUserChoice.getOptionalValue()

        // Vehicle and parking area sanity check – the order details screen can't be shown without them,
        // so output something sensible for the edge-case.
        if (vehicle == null) return ConfirmationState.NoDataDismissFlow
        // (A carpool vehicle's parking is paid by its carpool department.)
        val payMethodCapable = vehicle.isCarpoolRentEnabled
        if (parkingArea == null) return ConfirmationState.NoDataDismissFlow

        // While the order is being recalculated the previously calculated notices are kept
        val confirmationState = if (calculateOrderState == CalculateOrderHandler.State.Loading) {
            lastConfirmationState
        } else {
            // Any non-Error state, and any code matching none of the three actions, gives no error
            // action and therefore ErrorState.None.
            val errorCode = (calculateOrderState as? CalculateOrderHandler.State.Error)?.code
            // Example: an Error whose code equals MaxSessionsPerAccountReached.errorCode maps to
            // that code, which the when below turns into SimultaneousSessionsReachedMaxSessions.
            val errorAction = when (errorCode) {
                null -> null
                ParkingErrorCode.ErrorParkingUserAccountNotActive.errorCode -> ParkingErrorCode.ErrorParkingUserAccountNotActive
                ParkingErrorCode.MaxSessionsPerAccountReached.errorCode -> ParkingErrorCode.MaxSessionsPerAccountReached
                ParkingErrorCode.SessionAlreadyOngoingWithSameVehicle.errorCode -> ParkingErrorCode.SessionAlreadyOngoingWithSameVehicle
                else -> null
            }
            val freeIsAction = errorAction == ParkingErrorCode.MaxSessionsPerAccountReached
            val doNothingIsAction = errorAction == ParkingErrorCode.ErrorParkingUserAccountNotActive
            val genericActionIsAction = errorAction == ParkingErrorCode.SessionAlreadyOngoingWithSameVehicle

            // Each flag is true for exactly one mapped code, so at most one branch matches and the
            // order of the branches has no effect.
            val freeParkingAction: BannerState.ErrorState = when {
                doNothingIsAction -> BannerState.ErrorState.UserAccountNotActive
                freeIsAction -> BannerState.ErrorState.SimultaneousSessionsReachedMaxSessions
                genericActionIsAction -> BannerState.ErrorState.SimultaneousSessionsVehicleInUse
                else -> BannerState.ErrorState.None
            }

            // Policy durations are skipped here, so a fixed policy never reports an adjusted
            // start, end or duration; neither does a missing duration or any state other than
            // the calculated order.
            val adjustedParkingTypeState = if (
                calculateOrderState is CalculateOrderHandler.State.Failure &&
                duration != null &&
                duration !is SelectedDuration.PolicyBased
            ) {
                // Compares the calculated order times with the chosen duration
                val start = TimeValues.toMillis(calculateOrderState.startDate)
                val end = TimeValues.toMillis(calculateOrderState.endDate)

                // (evaluate and its result are declared nowhere: the handler's resolve, as the wheel compares its
                // priced order, with the priced order's duration.)
                when (
                    adjustedStateHandler.resolve(
                        start,
                        end,
                        duration.duration,
                        end - start
                    )
                ) {
                    is EndTimeAdjustment.FutureStart -> BannerState.AdjustedParkingTypeState.DelayedParking
                    is EndTimeAdjustment.EndTimeReduced -> {
                        // The banner shows the calculated order's end, not the chosen duration's
                        // end, formatted relative to the current clock reading.
                        BannerState.AdjustedParkingTypeState.EndTimeReducedParking(
                            DateLabelFormatter.formatDateLabel(
                                context = context,
                                dateTimestamp = end,
                                currentDateTimestamp = clock.toEpochMillis(),
                                appendTomorrow = true
                            )
                        )
                    }

                    is EndTimeAdjustment.EndTimeExtended -> BannerState.AdjustedParkingTypeState.MeteredParking
                    EndTimeAdjustment.None -> BannerState.AdjustedParkingTypeState.NormalParking
                }
            } else {
                BannerState.AdjustedParkingTypeState.NormalParking
            }

            // The area is read a second time here; the banner is only computed when this read is
            // non-null.
            val freeParkingArea = parkingAreaUserChoice.getOptionalValue()

            // The amount is compared with exactly 0.0, so any non-zero amount to pay, however
            // small, leaves the banner at None. With a zero amount, an optional-start area also
            // gives None.
            val freeParkingPreventionState =
                if (calculateOrderState is CalculateOrderHandler.State.Failure && freeParkingArea != null &&
                    calculateOrderState.priceBreakdown.amountToPay == 0.0
                ) {
                    when (freeParkingArea.freeParkingUx) {
                        FreeParkingUX.MUST_START_FREE_PARKING -> BannerState.FreeParkingBannerState.EnforceStart
                        FreeParkingUX.PREVENT_START_FREE_PARKING -> BannerState.FreeParkingBannerState.PreventStart
                        FreeParkingUX.OPTIONAL_START_FREE_PARKING -> BannerState.FreeParkingBannerState.None
                    }
                } else {
                    BannerState.FreeParkingBannerState.None
                }

            BannerState(
                errorState = freeParkingAction,
                adjustedParkingTypeState = adjustedParkingTypeState,
                freeParkingBannerTypeState = freeParkingPreventionState
            )
        }
        // Written on every call that does not dismiss the flow, including Loading, where it is written back
        // unchanged; the early returns above leave it untouched.
        lastConfirmationState = confirmationState

        // The free-parking banner is taken from the stored or newly computed notices, so during
        // Loading the previous banner still applies.
        val state = confirmationState.freeParkingBannerTypeState

        // In Success the order of checks matters: a PreventStart free-parking banner disables the
        // button even when the area allows starting without payment or a payment method is ready.
        val isConfirmButtonEnabled =
            when (calculateOrderState) {
                // Example with Failure: an area with PreventStart gives DISABLED even when
                // freeParkingArea is true. Otherwise any one of free area, carpool-enabled
                // vehicle, an active payment account or an enabled Google Pay button is enough for
                // ENABLED.
                CalculateOrderHandler.State.Loading -> RallyButtonState.LOADING

                is CalculateOrderHandler.State.Error -> RallyButtonState.DISABLED

                is CalculateOrderHandler.State.Failure -> when {
                    state is BannerState.FreeParkingBannerState.PreventStart -> RallyButtonState.DISABLED

                    parkingArea.freeParkingArea -> RallyButtonState.ENABLED

                    payMethodCapable -> RallyButtonState.ENABLED

                    payment?.isAccountActive == true -> RallyButtonState.ENABLED

                    googlePay.isEnabled -> RallyButtonState.ENABLED

                    else -> RallyButtonState.DISABLED
                }
            }

        // Discount options exist only in the Failure state; Loading and Error give an empty list,
        // which also disables the options button below.
        val paymentOptions = if (calculateOrderState is CalculateOrderHandler.State.Failure) {
            calculateOrderState.discounts
        } else {
            emptyList()
        }

        // -1 marks a missing billing account. For example, a null payment or a null
        // billingAccountId gives -1, so discounts stay off even when the feature flag is on.
        val discountId = payment?.paymentData?.billingAccountId ?: -1L

        val discountsEnabled =
            parkByOrderFeatureFlags.isDiscountsFlagEnabled && discountId != -1L

        val parkingAreaId = parkingArea.id
        val operatorName = parkingArea.operatorName.orEmpty()
        // Falls back to the area number as text when the area has no code.
        val areaCode = parkingArea.areaCode ?: parkingArea.areaNumber.toString()
        val areaName = parkingArea.areaName
        // Empty when the area's showAreaInfo is off, even if info text exists.
        val specificInfoText = parkingArea.areaNote.takeIf { parkingArea.showAreaInfo } ?: ""
        val hasParkingSpace = parkingSpace != null

        // Loading shows a loading price block, Failure builds the price item from its breakdown,
        // and Error depends on the code and the parking space.
        val authorizationState = when (calculateOrderState) {
            CalculateOrderHandler.State.Loading -> PriceBlockBasicState.Loading

            is CalculateOrderHandler.State.Error -> {
                // Same code mapping as the banner above; here an inactive account, the most sessions
                // reached, or any error with a parking space selected gives the price block's Error, while
                // other errors leave it None.
                val errorAction = when (calculateOrderState.code) {
                    ParkingErrorCode.ErrorParkingUserAccountNotActive.errorCode -> ParkingErrorCode.ErrorParkingUserAccountNotActive
                    ParkingErrorCode.MaxSessionsPerAccountReached.errorCode -> ParkingErrorCode.MaxSessionsPerAccountReached
                    ParkingErrorCode.SessionAlreadyOngoingWithSameVehicle.errorCode -> ParkingErrorCode.SessionAlreadyOngoingWithSameVehicle
                    else -> null
                }
                when {
                    errorAction == ParkingErrorCode.ErrorParkingUserAccountNotActive -> PriceBlockBasicState.Error
                    errorAction == ParkingErrorCode.MaxSessionsPerAccountReached -> PriceBlockBasicState.Error
                    // Example: SessionAlreadyOngoingWithSameVehicle with no parking space selected
                    // gives None, but with a space selected it gives Error.
                    hasParkingSpace -> PriceBlockBasicState.Error
                    else -> PriceBlockBasicState.None
                }
            }

            is CalculateOrderHandler.State.Failure ->
                calculateOrderState.priceBreakdown.createPriceItem(false)
        }

        // The raw breakdown is passed on only in the Failure state; otherwise it is null.
        val price = if (calculateOrderState is CalculateOrderHandler.State.Failure) calculateOrderState.priceBreakdown else null

        // (The choices as the flow's duration choice names them: a time from the wheel or scroll chooser shows that
        // time, a bought time option its name, a policy its name.)
        val durationText = if (duration != null) {
            when (duration) {
                is SelectedDuration.TimeBased -> stringsResolver.formatDuration(duration.duration)
                is SelectedDuration.BuyTime -> duration.data.name

                is SelectedDuration.PolicyBased -> duration.policyInfo.policyName
            }
        } else {
            null
        }
        val durationTitle = durationText ?: ""

        val durationDetails = if (calculateOrderState !is CalculateOrderHandler.State.Failure) {
            (if (duration != null) durationEndsText(duration, context) else null) ?: ""
        } else {
            // (A policy carries no description; a named time option shows its time beside its name.)
            val productText = when (duration) {
                is SelectedDuration.PolicyBased -> ""

                is SelectedDuration.BuyTime -> stringsResolver.formatDuration(duration.duration)

                is SelectedDuration.TimeBased, null -> ""
            }

            // Uses the calculated order's own times rather than the chosen duration, which is only
            // used for comparison.
            val start = TimeValues.toMillis(calculateOrderState.startDate)
            val end = TimeValues.toMillis(calculateOrderState.endDate)
            val orderDuration = end - start
            // Both checks allow a tolerance of two minutes
            val startsNow = abs(start - clock.toEpochMillis()) <= 120000L
            val matchesDuration = duration != null && abs(orderDuration - duration.duration) <= 120000L
            // Example: a chosen hour (3,600,000 ms) against an order starting within a minute of
            // now and lasting 61 minutes differs by 60,000 ms. That is within tolerance, so only
            // the "ends" text is shown. If the order starts ten minutes ahead, the two-line
            // starts/ends text is shown instead.
            if (duration != null && startsNow && matchesDuration) {
                val endsText = durationEndsText(duration, context)
                // Only a BuyTime choice has a non-empty productText; it is put before the ends
                // text with a middle dot.
                if (productText.length != 0) "$productText \u00b7 $endsText" else endsText
            } else {
                val startsDate = DateLabelFormatter.formatDateLabel(
                    context = context,
                    dateTimestamp = start,
                    currentDateTimestamp = clock.toEpochMillis(),
                    appendTomorrow = true
                )
                val endsDate = DateLabelFormatter.formatDateLabel(
                    context = context,
                    dateTimestamp = end,
                    currentDateTimestamp = clock.toEpochMillis(),
                    appendTomorrow = true
                )
                val startsText = context.getString(R.string.strings_park_by_order_duration_chooser_starts, startsDate)
                val endsText = context.getString(R.string.strings_park_by_order_duration_chooser_ends, endsDate)
                // The start and end labels are always on separate lines; the product text, if any,
                // goes before the first line.
                if (productText.length == 0) {
                    "$startsText\n$endsText"
                } else {
                    "$productText \u00b7 $startsText\n$endsText"
                }
            }
        }

        // The order decides which branch wins: Google Pay is chosen over a carpool vehicle's
        // account, and a carpool vehicle shows its invoice department even when no payment is set.
        // Only a non-null, non-Google-Pay payment reaches the device mapping.
        val paymentMethod = when {
            payment?.paymentType == PaymentType.GOOGLE_PAY -> MopState.GooglePay
            payMethodCapable -> MopState.Account(vehicle.carpoolDepartmentOnInvoice)
            payment == null -> MopState.Missing
            else -> MopState.Device(
                paymentDeviceViewMapper.mapToPaymentViewUnified(payment.paymentData, payment.accountName, true)
            )
        }

        // Converted to an immutable list for the state; an empty list also disables the payment
        // options button.
        val paymentGroupsAndMethods = paymentOptions.toImmutableList()
        val isPaymentOptionsButtonEnabled = paymentOptions.isNotEmpty()

        // True only while the order is calculating; Error and a disabled Failure do not set it.
        val disableConfirmButton = isConfirmButtonEnabled == RallyButtonState.LOADING

        // (The vehicle's list item as the other flows' confirmations build it: its state code as the category, its
        // carpool mark as restricted, selected as the default vehicle flag says.)
        val plateListItem = createPlate(
            vehicle.licensePlate,
            vehicle.countryCode,
            vehicle.carStateCode,
            vehicle.nickName,
            vehicle.make,
            vehicle.model,
            vehicle.isCarpoolRentEnabled,
            vehicle.isDefault,
            defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
        )

        // The flag's value is read again on every createState call.
        val vehicleStateUpdate = plateListItemForParkingFlowsFlag.isEnabled()

        // Arguments are positional, so their order must follow ConfirmationState.Data's declared
        // parameter order.
        return ConfirmationState.Data(
            parkingAreaId,
            operatorName,
            areaCode,
            areaName,
            isConfirmButtonEnabled,
            authorizationState,
            price,
            confirmationState,
            durationTitle,
            durationDetails,
            paymentMethod,
            googlePay,
            isPaymentOptionsButtonEnabled,
            discountsEnabled,
            disableConfirmButton,
            vehicleStateUpdate,
            plateListItem,
            discountId,
            paymentGroupsAndMethods,
            parkingSpace,
            specificInfoText,
            specificInfo
        )
    }

    /**
     * Exposes the combined flow under the contract's name.
     */
    override val state: StateFlow<ConfirmationState>
        get() = uiState

    /**
     * With WhileSubscribed the combination runs only while something collects. The initial value
     * is computed eagerly during construction from each source's current value, so createState
     * already runs, and writes lastConfirmationState, before any subscriber exists.
     */
    private val uiState: StateFlow<ConfirmationState> = CombineFlows.combine(
        calculateOrderHandler.state,
        vehicleUserChoice.viewState,
        paymentUserChoice.stateFlow,
        durationUserChoice.duration,
        googlePayButtonState,
        parkingSpaceUserChoice.observeParkingSpace(),
        stateFlow.asStateFlow(),
        ::createState
    ).stateIn(
        scope = sharedViewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = createState(
            calculateOrderState = calculateOrderHandler.state.value,
            vehicle = vehicleUserChoice.viewState.value,
            payment = paymentUserChoice.stateFlow.value,
            duration = durationUserChoice.duration.value,
            googlePay = googlePayButtonState.value,
            parkingSpace = parkingSpaceUserChoice.observeParkingSpace().value,
            specificInfo = stateFlow.value
        )
    )
}
