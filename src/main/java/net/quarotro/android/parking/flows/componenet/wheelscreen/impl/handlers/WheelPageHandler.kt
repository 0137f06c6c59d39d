/*
 * Turns the wheel page's inputs into one WheelParkingState. The product list, min/max chips, price
 * state and the wheel's enabled flag are combined, and each emission runs buildState. buildState
 * reads the parking area, updates the end-time adjustment and picks the bottom section. It stores
 * that adjustment in a field, so each result can depend on the one before. The class also forwards
 * ProgressControl calls to wheelHandler and turns page actions into dialog callbacks.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parking.flows.common.ui.ButtonState
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import unnamed.AdjustedStateHandler
import unnamed.AllowedDurationChipsSource
import unnamed.BottomSectionState
import unnamed.EndTimeAdjustment
import unnamed.ExemptParkingCodes
import unnamed.ProductListSource
import unnamed.ParkingDialogCallbacks
import unnamed.ProgressControl
import unnamed.TimeSpec
import unnamed.WheelParkingState
import unnamed.WheelTrackerHandler
import unnamed.formatPrice
import unnamed.endTime
import unnamed.remainingMillis
import unnamed.toEpochMillis
import kotlin.math.abs

class WheelPageHandler(
    internal val priceHandler: PriceHandler,
    private val timeSelection: ProductListSource,
    private val parkingAreaInput: ParkingAreaInput,
    private val minMaxStateHandler: AllowedDurationChipsSource,
    internal val wheelHandler: ProgressControl,
    internal val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
    internal val wheelTrackerHandler: WheelTrackerHandler,
    timeAdjustedStateHandler: AdjustedStateHandler,
): ProgressControl {

    /**
     * The last computed end-time adjustment, shared between buildState calls: it is kept while the
     * wheel moves or the price is loading or absent, and is recomputed otherwise.
     */
    private var timeAdjustedState: EndTimeAdjustment = EndTimeAdjustment.None

    /**
     * Seeded by running buildState during construction, so this must stay declared after
     * timeAdjustedState; otherwise buildState would read that field before its initializer has
     * run.
     */
    private val _stateFlow = MutableStateFlow(WheelPageHandler.createInitialState(this))

    /**
     * The outer combine passes only builtState on, and the value of _stateFlow is ignored. Until
     * the four inner flows have each emitted, subscribers see the initial value, which comes from
     * a separate buildState run. WhileSubscribed() stops collecting when the last subscriber
     * leaves and restarts for the next one.
     */
    val state: StateFlow<WheelParkingState> = combine(
        flow {
            emitAll(
                combine(
                    timeSelection.getProductList(),
                    minMaxStateHandler.getChips(),
                    priceHandler.getPriceStateFlow(),
                    wheelHandler.enabledState,
                ) { timeSpec, minMaxState, priceState, enabled ->
                    buildState(enabled, timeSpec, minMaxState, priceState)
                }
            )
        },
        _stateFlow
    ) { builtState, _ -> builtState }
        .stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = WheelPageHandler.createInitialState(this)
        )


    override fun hide() = wheelHandler.hide()

    override fun setProgress(progress: Float) = wheelHandler.setProgress(progress)

    // The page's actions (declared nowhere; written from the page's call and the compiled forms
    // unnamed/AllowedDurationClickAction.kt and DurationSelectionAction.kt, whose tracking waits:
    // see WheelScreenKt.2.kt). A press is ignored while the min/max limits load.

    /** The top bar's back or close: the dialog's dismiss. */
    fun onVehicleChangeClick(callbacks: ParkingDialogCallbacks) = callbacks.onDismiss()()

    /** The end time button: the end-time picker (the dialog's onRetry). */
    fun allowedDurationClickAction(callbacks: ParkingDialogCallbacks, state: WheelParkingState) {
        if (state.minMaxState == MinMaxWarning.Loading) return
        // onRetry() returns a function, and the second pair of parentheses calls it; the other
        // actions invoke their callbacks the same way.
        callbacks.onRetry()()
    }

    /** The continue button: the dialog's confirm, which hands the selected time on. */
    fun durationSelectionAction(callbacks: ParkingDialogCallbacks, state: WheelParkingState) {
        if (state.minMaxState == MinMaxWarning.Loading) return
        callbacks.onConfirm()()
    }

    /** The top bar's information action with the area's id (the dialog's onDurationChanged). */
    fun durationChangeAction(callbacks: ParkingDialogCallbacks, areaId: Long) = callbacks.onDurationChanged()(areaId)

    override val enabledState: StateFlow<Boolean>
        get() = wheelHandler.enabledState

    private fun buildState(
        enabled: Boolean,
        timeSpec: TimeSpec,
        minMaxState: MinMaxWarning,
        priceState: PriceHandler.PriceState,
    ): WheelParkingState {

        // The area comes from a plain getter, so a changed area shows only when one of the
        // combined flows next emits.
        val area = parkingAreaInput.getParkingArea()

        // With the wheel still, only Price and ErrorFetchingPrice reach the else branch. A Price
        // may yield an adjustment, while ErrorFetchingPrice resets it to None.
        timeAdjustedState = when {
            // keep the previous value while the time is updating
            enabled -> timeAdjustedState
            // if price is loading
            priceState is PriceHandler.PriceState.Loading -> timeAdjustedState
            // if there is no price
            priceState is PriceHandler.PriceState.None -> timeAdjustedState

            else -> {
                // The area's timestamp() value is looked up in ExemptParkingCodes.codes; for an
                // area not listed there, the adjustment is None whatever the price says.
                val parkingCode = area.timestamp()
                if(priceState is PriceHandler.PriceState.Price){
                    if(ExemptParkingCodes.codes.contains(parkingCode)){
                        priceState.endTime?.let { millis ->
                            when(timeSpec) {
                                is TimeSpec.Duration,
                                is TimeSpec.EndTime -> {
                                    // Both end times are normalized before they are compared, but
                                    // a marked adjustment keeps the price's raw millis. Because of
                                    // abs, a price end earlier than the selected end counts too.
                                    // Example: a difference of -300000 gives 300000 and
                                    // EndTimeExtended; 299999 gives None.
                                    val currentTimeMillis = clock.toEpochMillis()
                                    // Calculate time difference in milliseconds
                                    val timeDiffMillis = abs(
                                        AdjustedStateHandler.normalizeEndTime(millis) -
                                            AdjustedStateHandler.normalizeEndTime(timeSpec.endTime(currentTimeMillis))
                                    )
                                    // Mark the end time as adjusted if the difference is 5 minutes (300000 ms) or more
                                    if (timeDiffMillis >= 5 * 60 * 1000L) EndTimeAdjustment.EndTimeExtended(millis) else EndTimeAdjustment.None
                                }
                                TimeSpec.None -> EndTimeAdjustment.None
                            }
                        } ?: EndTimeAdjustment.None
                    }else EndTimeAdjustment.None
                }else EndTimeAdjustment.None
            }
        }

        val areaId = area.areaId()
        val areaName = area.areaName()
        val maxPrice = area.maxPrice().toString()
        val isParkingAllowed = area.isEnabled()

        // True when remainingMillis at the current clock is exactly 0 or the wheel is moving. As
        // the first branch below, either case disables the button whatever the price.
        val isTimeLeft = (timeSpec.remainingMillis(clock.toEpochMillis()) ==0L || enabled)
        val isMinMaxLoading = minMaxState == MinMaxWarning.Loading
        val canShowBasePriceText = priceHandler.isPriceVisible()

        val isAreaEnabledAndNoPrice = area.isEnabled() && !priceHandler.isPriceUnavailable()





        // The first matching branch wins. Example: the area is enabled, the price is not
        // unavailable, the wheel is still and the limits are loading. Then the second branch gives
        // an enabled button with no texts, so the Loading and Price branches run only for disabled
        // areas or unavailable prices.
        val bottomSheetState = when {
            isTimeLeft -> BottomSectionState(
                buttonState = ButtonState.Disabled,
                formattedServiceFee = null,
                formattedTotalPrice = null,
                showServiceFee = canShowBasePriceText
            )

            isAreaEnabledAndNoPrice -> BottomSectionState(
                buttonState = ButtonState.Enabled,
                formattedServiceFee = null,
                formattedTotalPrice = null,
                showServiceFee = false
            )

            isMinMaxLoading ||
                    priceState == PriceHandler.PriceState.Loading -> {
                BottomSectionState(
                    buttonState = ButtonState.Loading,
                    formattedServiceFee = null,
                    formattedTotalPrice = null,
                    showServiceFee = canShowBasePriceText
                )
            }

            priceState is PriceHandler.PriceState.Price -> {
                val currency = priceState.currency
                // A null fee, total or currency is passed to formatPrice unchanged, with "--" as
                // the fallback text.
                val servicePriceText = formatPrice(priceState.serviceFee, currency,"--")
                val priceText = formatPrice(priceState.totalPrice, currency,"--")

                BottomSectionState(
                    buttonState = ButtonState.Enabled,
                    formattedServiceFee = servicePriceText,
                    formattedTotalPrice = priceText,
                    showServiceFee = canShowBasePriceText
                )
            }

            else -> {
                // Reached for None and ErrorFetchingPrice: the button stays enabled, and no price
                // text is set.
                BottomSectionState(
                    buttonState = ButtonState.Enabled,
                    formattedServiceFee = null,
                    formattedTotalPrice = null,
                    showServiceFee = canShowBasePriceText
                )
            }
        }
        return WheelParkingState(
            areaId = areaId,
            showLoading = false,
            areaName = areaName,
            // The area input's maxPrice is the area number and isEnabled its charging flag
            // (WheelParkingAreaSnapshot).
            areaNumber = maxPrice,
            isCharging = isParkingAllowed,
            timeSelection = timeSpec,
            isWheelBeingSpun = enabled,
            minMaxState = minMaxState,
            bottomSection = bottomSheetState,
            timeAdjustedState = timeAdjustedState
        )
    }


    companion object {

        /**
         * Builds a state from the current values of the three sources, with the wheel taken as
         * still. It runs twice during construction, and each run may set timeAdjustedState when a
         * Price is already present.
         */
        private fun createInitialState(handler: WheelPageHandler): WheelParkingState {
            return handler.buildState(
                enabled = false,
                handler.timeSelection.getProductList().value,
                handler.minMaxStateHandler.getChips().value,
                handler.priceHandler.getPriceStateFlow().value
            )
        }
    }
}
