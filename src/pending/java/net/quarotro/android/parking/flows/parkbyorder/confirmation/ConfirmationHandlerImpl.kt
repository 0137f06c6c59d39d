package net.quarotro.android.parking.flows.parkbyorder.confirmation

import android.content.Context
import kotlin.math.abs
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.FreeParkingUX
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.vehicle.plate.createPlateListItem
import net.quarotro.rally.components.RallyButtonState
import unnamed.AdjustedStateHandler
import unnamed.AdjustedStateResult
import unnamed.AreaSpecificInfoSheetState
import unnamed.CalculateOrderRestart
import unnamed.CheckInAuthorizationState
import unnamed.ConfirmationHandler
import unnamed.ConfirmationScreenTracker
import unnamed.ConfirmationScreenTracking
import unnamed.DefaultVehicleEnabledFlag
import unnamed.DiscountHandler
import unnamed.DurationUserChoice
import unnamed.GooglePayData
import unnamed.GooglePayHandler
import unnamed.OrderErrorAction
import unnamed.ParkByOrderFeatureFlags
import unnamed.ParkByOrderVehicle
import unnamed.ParkingAreaUserChoice
import unnamed.ParkingSpaceUserChoice
import unnamed.Payment
import unnamed.PaymentButtonState
import unnamed.PaymentMethodDisplay
import unnamed.PaymentUserChoice
import unnamed.PlateListItemFlag
import unnamed.R
import unnamed.SelectedDuration
import unnamed.StartParkingRequestHandler
import unnamed.StartParkingRequester
import unnamed.StartParkingResult
import unnamed.StringsResolver
import unnamed.VehicleSelectionMutator
import unnamed.VehicleUserChoice
import kotlinx.coroutines.flow.combine
import unnamed.currentTimeMillis
import unnamed.formatDateTime
import unnamed.formatPrice
import unnamed.toDescriptionArgument
import unnamed.toDisplayText
import unnamed.toEpochMillis
import unnamed.toStableList

class ConfirmationHandlerImpl(
    private val context: Context,
    private val sharedViewModelScope: CoroutineScope,
    calculateOrderHandler: CalculateOrderHandler,
    private val calculateOrderRestart: CalculateOrderRestart,
    paymentUserChoice: PaymentUserChoice,
    vehicleUserChoice: VehicleUserChoice,
    private val vehicleSelectionMutator: VehicleSelectionMutator,
    durationUserChoice: DurationUserChoice,
    private val parkingAreaUserChoice: ParkingAreaUserChoice,
    parkingSpaceUserChoice: ParkingSpaceUserChoice,
    private val startParkingRequestHandler: StartParkingRequestHandler,
    private val stringsResolver: StringsResolver,
    private val googlePayHandler: GooglePayHandler,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleEnabledFlag,
    private val discountHandler: DiscountHandler,
    private val confirmationScreenTracker: ConfirmationScreenTracker,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val parkByOrderFeatureFlags: ParkByOrderFeatureFlags,
    private val clock: Clock,
    private val adjustedStateHandler: AdjustedStateHandler,
) : ConfirmationHandler,
    VehicleSelectionMutator by vehicleSelectionMutator,
    DiscountHandler by discountHandler,
    CalculateOrderRestart by calculateOrderRestart,
    StartParkingRequester,
    ConfirmationScreenTracking {
    private val stateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)
    private var lastConfirmationState = ConfirmationNotice(
        ConfirmationNotice.OverarchingError.None,
        ConfirmationNotice.AdjustedState.None,
        ConfirmationNotice.FreeParkingType.Optional
    )

    override fun showAreaSpecificInfoItem(specificInfoItemState: AreaSpecificInfoSheetState.Item) {
        stateFlow.value = specificInfoItemState
    }

    /**
     * Delegates directly; unlike the tracking calls below this returns the handler's result to the
     * caller.
     */
    override fun startParking(googlePayData: GooglePayData?): StartParkingResult.Started =
        startParkingRequestHandler.startParking(googlePayData)

    override fun trackScreenShown(
        adjustedParkingTypeState: ConfirmationNotice.AdjustedState,
        freeParkingType: ConfirmationNotice.FreeParkingType,
        userHasDiscounts: Boolean,
        importantInfo: String,
    ) {
        confirmationScreenTracker.trackScreenShown(
            adjustedParkingTypeState,
            freeParkingType,
            userHasDiscounts,
            importantInfo
        )
    }

    override fun trackStartParkingClicked() {
        confirmationScreenTracker.trackStartParkingClicked()
    }

    override fun trackDurationClicked() {
        confirmationScreenTracker.trackDurationClicked()
    }

    override fun trackPaymentClicked() {
        confirmationScreenTracker.trackPaymentClicked()
    }

    override fun trackVehicleClicked() {
        confirmationScreenTracker.trackVehicleClicked()
    }

    override fun setAreaSpecificInfoSheetState(state: AreaSpecificInfoSheetState) {
        stateFlow.value = state
    }

    override fun trackBackClicked() {
        confirmationScreenTracker.trackBackClicked()
    }

    private fun durationEndsText(duration: SelectedDuration, context: Context): String {
        // The end is projected from the current clock, not from a calculated order start.
        val endCalendarDate = currentTimeMillis(clock) + duration.duration
        val endsDate = formatDateTime(
            context = context,
            calendarDate = endCalendarDate,
            today = currentTimeMillis(clock),
            withDate = true,
        )
        return context.getString(
            R.string.strings_park_by_order_duration_chooser_ends,
            endsDate
        )
    }

    private fun createState(
        calculateOrderState: CalculateOrderHandler.State,
        vehicle: ParkByOrderVehicle?,
        payment: Payment?,
        duration: SelectedDuration?,
        googlePay: PaymentButtonState,
        parkingSpace: String?,
        specificInfo: AreaSpecificInfoSheetState,
    ): ConfirmationState {
        val parkingAreaSelection = parkingAreaUserChoice.selection
        val parkingArea = parkingAreaSelection.parkingArea()

        // Vehicle and parking area sanity check – the order details screen can't be shown without them,
        // so output something sensible for the edge-case.
        if (vehicle == null) return ConfirmationState.Unavailable
        val payMethodCapable = vehicle.hasPaymentMethod
        if (parkingArea == null) return ConfirmationState.Unavailable

        // While the order is being recalculated the previously calculated notices are kept
        val confirmationState = if (calculateOrderState == CalculateOrderHandler.State.Loading) {
            lastConfirmationState
        } else {
            // Any non-Error state, and any code matching none of the three actions, gives no error
            // action and therefore OverarchingError.None.
            val errorCode = (calculateOrderState as? CalculateOrderHandler.State.Error)?.code
            val errorAction = when (errorCode) {
                null -> null
                OrderErrorAction.DoNothing.code -> OrderErrorAction.DoNothing
                OrderErrorAction.Free.code -> OrderErrorAction.Free
                OrderErrorAction.GenericAction.code -> OrderErrorAction.GenericAction
                else -> null
            }
            val freeIsAction = errorAction == OrderErrorAction.Free
            val doNothingIsAction = errorAction == OrderErrorAction.DoNothing
            val genericActionIsAction = errorAction == OrderErrorAction.GenericAction

            val freeParkingAction: ConfirmationNotice.OverarchingError = when {
                doNothingIsAction -> ConfirmationNotice.OverarchingError.DoNothing
                freeIsAction -> ConfirmationNotice.OverarchingError.Free
                genericActionIsAction -> ConfirmationNotice.OverarchingError.GenericAction
                else -> ConfirmationNotice.OverarchingError.None
            }

            // Product durations are skipped here, so a fixed product never reports an adjusted
            // start, end or duration; neither does a missing duration or any state other than
            // Success.
            val adjustedParkingTypeState = if (
                calculateOrderState is CalculateOrderHandler.State.Failure &&
                duration != null &&
                duration !is SelectedDuration.Product
            ) {
                // Compares the calculated order times with the chosen duration
                val start = toEpochMillis(calculateOrderState.startDate)
                val end = toEpochMillis(calculateOrderState.endDate)
                val latestEnd = toEpochMillis(calculateOrderState.latestEndTime)

                when (
                    adjustedStateHandler.evaluate(
                        start,
                        end,
                        duration.duration,
                        latestEnd
                    )
                ) {
                    is AdjustedStateResult.StartAdjusted -> ConfirmationNotice.AdjustedState.StartAdjusted
                    is AdjustedStateResult.EndAdjusted -> {
                        ConfirmationNotice.AdjustedState.EndAdjusted(
                            formatDateTime(
                                context = context,
                                calendarDate = end,
                                today = currentTimeMillis(clock),
                                withDate = true
                            )
                        )
                    }

                    is AdjustedStateResult.DurationAdjusted -> ConfirmationNotice.AdjustedState.DurationAdjusted
                    AdjustedStateResult.Unchanged -> ConfirmationNotice.AdjustedState.None
                }
            } else {
                ConfirmationNotice.AdjustedState.None
            }

            val freeParkingArea = parkingAreaSelection.parkingArea()

            // The free-parking type only follows the area's setting when a Success price is
            // exactly 0.0; any nonzero price, or any other state, is Optional.
            val freeParkingPreventionState =
                if (calculateOrderState is CalculateOrderHandler.State.Failure && freeParkingArea != null &&
                    calculateOrderState.priceBreakdown.amountToPay == 0.0
                ) {
                    when (freeParkingArea.freeParkingUx) {
                        FreeParkingUX.MUST_START_FREE_PARKING -> ConfirmationNotice.FreeParkingType.Mandatory
                        FreeParkingUX.PREVENT_START_FREE_PARKING -> ConfirmationNotice.FreeParkingType.Prevented
                        FreeParkingUX.OPTIONAL_START_FREE_PARKING -> ConfirmationNotice.FreeParkingType.Optional
                    }
                } else {
                    ConfirmationNotice.FreeParkingType.Optional
                }

            ConfirmationNotice(
                overarchingError = freeParkingAction,
                adjustedState = adjustedParkingTypeState,
                freeParkingType = freeParkingPreventionState
            )
        }
        // Written on every non-Unavailable call, including Loading, where it is written back
        // unchanged; the early returns above leave it untouched.
        lastConfirmationState = confirmationState

        val state = confirmationState.freeParkingType

        // In Success the order of checks matters: a Prevented free-parking type disables the
        // button even when the area allows starting without payment or a payment method is ready.
        val isConfirmButtonEnabled =
            when (calculateOrderState) {
                CalculateOrderHandler.State.Loading -> RallyButtonState.LOADING

                is CalculateOrderHandler.State.Error -> RallyButtonState.DISABLED

                is CalculateOrderHandler.State.Failure -> when {
                    state is ConfirmationNotice.FreeParkingType.Prevented -> RallyButtonState.DISABLED

                    // Any one of the area allowing a start without payment, the vehicle's own
                    // payment method, a usable chosen payment, or a ready Google Pay enables the
                    // button.
                    parkingArea.allowsStartWithoutPayment -> RallyButtonState.ENABLED

                    payMethodCapable -> RallyButtonState.ENABLED

                    payment?.isUsable == true -> RallyButtonState.ENABLED

                    googlePay.isReady() -> RallyButtonState.ENABLED

                    else -> RallyButtonState.DISABLED
                }
            }

        val paymentOptions = if (calculateOrderState is CalculateOrderHandler.State.Failure) {
            calculateOrderState.paymentOptions
        } else {
            emptyList()
        }

        // -1 stands for "no payment device"; discounts stay off in that case even when the feature
        // flag is on.
        val discountId = payment?.device?.id ?: -1L

        val discountsEnabled =
            parkByOrderFeatureFlags.isDiscountsFlagEnabled() && discountId != -1L

        val parkingAreaId = parkingArea.id
        val operatorName = parkingArea.operatorName
        // Falls back to the area number as text when no display code is set.
        val areaCode = parkingArea.displayCode ?: parkingArea.number.toString()
        val areaName = parkingArea.name
        // Empty when the area's showSpecificInfo is off, even if info text exists.
        val specificInfoText = parkingArea.specificInfo.takeIf { parkingArea.showSpecificInfo } ?: ""
        val hasParkingSpace = parkingSpace != null

        val authorizationState = when (calculateOrderState) {
            CalculateOrderHandler.State.Loading -> CheckInAuthorizationState.Loading

            is CalculateOrderHandler.State.Error -> {
                // Same code mapping as the notice above; here DoNothing, Free, or any error with a
                // parking space selected blocks check-in, while other errors leave it Idle.
                val errorAction = when (calculateOrderState.code) {
                    OrderErrorAction.DoNothing.code -> OrderErrorAction.DoNothing
                    OrderErrorAction.Free.code -> OrderErrorAction.Free
                    OrderErrorAction.GenericAction.code -> OrderErrorAction.GenericAction
                    else -> null
                }
                when {
                    errorAction == OrderErrorAction.DoNothing -> CheckInAuthorizationState.Blocked
                    errorAction == OrderErrorAction.Free -> CheckInAuthorizationState.Blocked
                    hasParkingSpace -> CheckInAuthorizationState.Blocked
                    else -> CheckInAuthorizationState.Idle
                }
            }

            is CalculateOrderHandler.State.Failure ->
                CheckInAuthorizationState.Priced(formatPrice(calculateOrderState.priceBreakdown, false))
        }

        val price = if (calculateOrderState is CalculateOrderHandler.State.Failure) calculateOrderState.priceBreakdown else null

        val durationText = if (duration != null) {
            when (duration) {
                is SelectedDuration.Custom -> stringsResolver.resolve(duration.label)
                is SelectedDuration.Preset -> {
                    val option = duration.option
                    if (option.isCustomTitle) {
                        stringsResolver.resolve(duration.label)
                    } else {
                        toDisplayText(option.title)
                    }
                }

                is SelectedDuration.Product -> toDisplayText(duration.product.label)
            }
        } else {
            null
        }
        val durationTitle = durationText ?: ""

        // Before a Success, only the projected end (now plus the chosen duration) is shown, or an
        // empty string with no duration.
        val durationDetails = if (calculateOrderState !is CalculateOrderHandler.State.Failure) {
            (if (duration != null) durationEndsText(duration, context) else null) ?: ""
        } else {
            val productText = when (duration) {
                is SelectedDuration.Product -> {
                    val product = duration.product
                    stringsResolver.resolveFormatted(
                        product.descriptionKey,
                        toDescriptionArgument(product.descriptionArgument)
                    )
                }

                is SelectedDuration.Preset -> if (!duration.option.isCustomTitle) {
                    stringsResolver.resolve(duration.label)
                } else {
                    ""
                }

                is SelectedDuration.Custom, null -> ""
            }

            val start = toEpochMillis(calculateOrderState.startDate)
            val end = toEpochMillis(calculateOrderState.endDate)
            val orderDuration = end - start
            // Both checks allow a tolerance of two minutes
            val startsNow = abs(start - currentTimeMillis(clock)) <= 120000L
            // The order counts as "starts now" and "matches the duration" when each gap is within
            // 120000 ms, two minutes. Example: a 60-minute choice priced as 61 minutes still
            // matches; 63 minutes does not, so start and end dates are shown instead.
            val matchesDuration = duration != null && abs(orderDuration - duration.duration) <= 120000L
            if (duration != null && startsNow && matchesDuration) {
                val endsText = durationEndsText(duration, context)
                // The product or preset text is joined to the end text with a middle dot only when
                // it is not empty.
                if (productText.length != 0) "$productText \u00b7 $endsText" else endsText
            } else {
                val startsDate = formatDateTime(
                    context = context,
                    calendarDate = start,
                    today = currentTimeMillis(clock),
                    withDate = true
                )
                val endsDate = formatDateTime(
                    context = context,
                    calendarDate = end,
                    today = currentTimeMillis(clock),
                    withDate = true
                )
                val startsText = context.getString(R.string.strings_park_by_order_duration_chooser_starts, startsDate)
                val endsText = context.getString(R.string.strings_park_by_order_duration_chooser_ends, endsDate)
                if (productText.length == 0) {
                    "$startsText\n$endsText"
                } else {
                    "$productText \u00b7 $startsText\n$endsText"
                }
            }
        }

        // Google Pay takes priority over the vehicle's account method, which in turn beats the
        // chosen device; no payment and no vehicle method show Missing.
        val paymentMethod = when {
            payment?.type == "GOOGLE_PAY" -> PaymentMethodDisplay.GooglePay
            payMethodCapable -> PaymentMethodDisplay.Account(vehicle.paymentMethodName)
            payment == null -> PaymentMethodDisplay.Missing
            else -> PaymentMethodDisplay.Device(
                paymentDeviceViewMapper.map(payment.device, payment.displayName, true)
            )
        }

        val paymentGroupsAndMethods = toStableList(paymentOptions)
        val isPaymentOptionsButtonEnabled = paymentOptions.isNotEmpty()

        // True only while the order is recalculating.
        val disableConfirmButton = isConfirmButtonEnabled == RallyButtonState.LOADING

        val plateListItem = createPlateListItem(
            vehicle.licensePlate,
            vehicle.nickname,
            vehicle.countryCode,
            vehicle.id,
            vehicle.vehicleType,
            vehicle.isDefault,
            vehicle.isShared,
            vehicle.ownerName,
            defaultVehicleEnabledFlag.isEnabled()
        )

        val vehicleStateUpdate = plateListItemForParkingFlowsFlag.isEnabled()

        return ConfirmationState.Content(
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

    override fun selectedDiscounts(): StateFlow<List<String>> = discountHandler.selectedDiscounts()

    override fun getState(): StateFlow<ConfirmationState> = uiState

    /**
     * The initial value is computed synchronously from each source's current value, so getState()
     * holds a real ConfirmationState before any collector subscribes. This property must stay
     * below the constructor-run fields it reads, such as stateFlow, or it would read them before
     * they are set.
     */
    private val uiState: StateFlow<ConfirmationState> = combine(
        calculateOrderHandler.state,
        vehicleUserChoice.vehicle(),
        paymentUserChoice.payment(),
        durationUserChoice.duration,
        googlePayHandler.getState(),
        parkingSpaceUserChoice.parkingSpace(),
        stateFlow.asStateFlow(),
        ::createState
    ).stateIn(
        scope = sharedViewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = createState(
            calculateOrderState = calculateOrderHandler.state.value,
            vehicle = vehicleUserChoice.vehicle().value,
            payment = paymentUserChoice.payment().value,
            duration = durationUserChoice.duration.value,
            googlePay = googlePayHandler.getState().value,
            parkingSpace = parkingSpaceUserChoice.parkingSpace().value,
            specificInfo = stateFlow.value
        )
    )
}
