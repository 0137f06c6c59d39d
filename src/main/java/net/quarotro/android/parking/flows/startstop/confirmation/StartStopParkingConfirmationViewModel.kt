/*
 * Builds the confirmation screen state for starting a parking and reports the start tap. Eight
 * input flows (time, vehicle, account, shared events, price, credits, note text and info sheet)
 * are combined through createState into one StateFlow held in the shared scope. createState also
 * reads the parking area, the ongoing orders and the feature flags directly when it runs, so
 * changes to those show only after one of the eight flows emits. Construction launches a price
 * request and registers this object with the results handler; startParking records an analytics
 * event before handing off to the parking handler.
 */
package net.quarotro.android.parking.flows.startstop.confirmation

import kotlin.Pair
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.common.confirmation.isSimultaneousLimitReached
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState.ContinueButtonState
import net.quarotro.android.parking.flows.startstop.price.PriceState
import net.quarotro.android.parking.flows.startstop.price.PriceState.HourlyPrice
import net.quarotro.android.parking.flows.startstop.price.PriceState.TotalPrice
import net.quarotro.android.parking.flows.startstop.viewmodels.handlers.StartStopParkingPriceHandlerImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.plate.createPlate

import unnamed.AccountSelection
import unnamed.AccountStateResolver
import unnamed.ActionRegistry
import unnamed.AreaSpecificInfoSheetState
import unnamed.CombineFlows
import kotlinx.coroutines.CoroutineScope
import unnamed.CreditsHandler
import unnamed.CreditsState
import unnamed.ComponentDataSource
import unnamed.DefaultVehicleFlag
import unnamed.KeyValueStore
import unnamed.ParkingAreaAnalyticsContext
import unnamed.ParkingAreaDisplayInfo
import unnamed.ParkingAreaProvider
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingNoteTracker2
import unnamed.ParkingNoteTrackingActions
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodFormatter
import unnamed.ParkingStartEvent
import unnamed.PaymentNote
import unnamed.PlateInputHandler2
import unnamed.PlateListItemFlag
import unnamed.PreselectionHandler
import unnamed.PriceBlockBasicState
import unnamed.PurchaseOrderRepository
import unnamed.RestrictionData
import unnamed.SingleEvent
import unnamed.StartStopEvent
import unnamed.StartStopViewModelDependencies
import unnamed.TimeSelectionUserChoice
import unnamed.TimeSpec
import unnamed.DurationSpec
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.toEpochMillis
import unnamed.toLabel
import unnamed.toPaymentType
import unnamed.TextSizeMapper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Constructor parameters without val (account, time, price and credits sources) are used only
 * while the state property is initialised.
 */
internal class StartStopParkingConfirmationViewModel(
    internal val parkingHandler: StartStopViewModelDependencies,
    private val sharedViewModelScope: CoroutineScope,
    private val parkingAreaInput: ParkingAreaProvider,
    private val vehicleUserChoice: VehicleUserChoice,
    accountUserChoice: AccountSelection,
    timeSelectionUserChoice: TimeSelectionUserChoice,
    priceHandler: StartStopParkingPriceHandlerImpl,
    creditsHandler: CreditsHandler,
    internal val tracker: ParkingAreaAnalyticsContext,
    private val paymentRepo: PaymentDataRepository,
    private val mopDisplayHelper: PaymentMethodFormatter,
    internal val preselectionHandler: PreselectionHandler,
    private val accountListItemHandler: AccountStateResolver,
    private val ongoingParkingsRepo: PurchaseOrderRepository,
    private val configBehavior: KeyValueStore,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    internal val parkingNoteHandler: PlateInputHandler2<String>,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val parkingNoteTracking: ParkingNoteTracker2,
    private val navResultsHandler: ActionRegistry,
    internal val clock: Clock,
) : ParkingNoteTrackingActions {

    /**
     * Info sheet state, starting Hidden; since it is one of the combined inputs, writing a new
     * value makes createState run again.
     */
    internal val stateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)

    /**
     * createState runs on every emission of any input; upstream collection stays active for 2000
     * ms after the last subscriber leaves, so short gaps such as a configuration change do not
     * restart it.
     */
    val state = CombineFlows.combine(
        timeSelectionUserChoice.timeSelection,
        vehicleUserChoice.uiStateFlow,
        accountUserChoice.selectedAccount,
        parkingHandler.sharedStateFlow,
        priceHandler.state,
        creditsHandler.credits,
        parkingNoteHandler.state,
        stateFlow.asStateFlow(),
        ::createState
    ).stateIn(
        scope = sharedViewModelScope,
        started = SharingStarted.WhileSubscribed(2.seconds.inWholeMilliseconds),
        initialValue = createState(
            timeSpec = timeSelectionUserChoice.timeSelection.value,
            vehicle = vehicleUserChoice.uiStateFlow.value,
            account = accountUserChoice.selectedAccount.value,
            event = parkingHandler.sharedStateFlow.value,
            pair = priceHandler.state.value,
            creditsState = creditsHandler.credits.value,
            noteText = parkingNoteHandler.state.value,
            sheetState = stateFlow.asStateFlow().value
        )
    )

    /**
     * The two launches run independently in the shared scope, so neither waits for the other and
     * construction waits for neither.
     */
    init {
        sharedViewModelScope.launch {
            // Launched rather than called, so creating the view model does not wait for the price
            // request.
            parkingHandler.requestPriceState()
        }
        // The note editor's result comes back through the results handler for as long as the
        // shared scope runs.
        sharedViewModelScope.launch {
            navResultsHandler.registerNoteHandler(this@StartStopParkingConfirmationViewModel)
        }
    }

    /**
     * The start button: tracks the start tap with the shown state, then asks the parking handler
     * to start; the tap is tracked even if building the request later throws.
     */
    fun startParking(state: StartStopParkingConfirmationState) {
        // The area comes from the tracker's provider and is read at tap time.
        val area = tracker.parkingAreaInput.getParkingArea()
        // A private account is reported as a private customer, otherwise corporate.
        val customerType = if (state.accountPrivate) {
            ParkingStartEvent.CustomerType.Private
        } else {
            ParkingStartEvent.CustomerType.Corporate
        }
        // The parking type reported is the first of the area's types, or null when the list is
        // missing or empty.
        tracker.analyticsRecorder.track(
            ParkingStartEvent(
                area.parkingTypes?.firstOrNull()?.name,
                true,
                state.timeSpecified,
                null,
                null,
                state.paymentNetworkText,
                customerType,
                area.id,
                area.areaType,
            )
        )
        // Starting comes after tracking, so the event is recorded before the start request is
        // handed off.
        parkingHandler.startParking()
    }

    /**
     * Builds the whole screen state from one value of each combined flow; it is used both for the
     * initial value and for each emission. Lookups of the area, ongoing orders and flags happen
     * here on every call rather than being cached.
     */
    fun createState(
        timeSpec: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
        event: SingleEvent<StartStopEvent>?,
        pair: Pair<PriceState, RestrictionData?>,
        creditsState: CreditsState,
        noteText: String,
        sheetState: AreaSpecificInfoSheetState,
    ): StartStopParkingConfirmationState {
        val area = parkingAreaInput.getParkingArea()
        // Reads the current snapshot of orders without subscribing, so a new order alone does not
        // trigger a rebuild.
        val ongoingOrders = ongoingParkingsRepo.observeOrders().value
        val isSimultaneousLimitReached = isSimultaneousLimitReached(ongoingOrders, account?.parkingUserId, null)
        // Needs both the limit check and the flag: with the limit reached but the flag off, this
        // is false and nothing is blocked.
        val shouldLimitSimultaneous = isSimultaneousLimitReached &&
            configBehavior.hasFlag(CoreFeatureFlags.AllowSimultaneousParkings)
        val vehicleLpn = vehicle?.licenseNumber
        val areaId = area.id
        val isFreeArea = area.freeParkingArea
        // An ongoing parking for the same area and plate blocks starting another one
        val isAlreadyParking = configBehavior.hasFlag(CoreFeatureFlags.AllowSimultaneousParkings) &&
            ongoingParkingsRepo.state.value.any {
                // With no vehicle chosen this compares against a null plate, but the button is
                // already disabled by the earlier branch in that case.
                it.areaId == areaId && it.carLicensePlate == vehicleLpn
            }
        // Without an account the id is -1, and that value is used for the mandatory-note check and
        // exposed as parkingUserId.
        val parkingUserId = account?.parkingUserId ?: -1L
        val mandatoryNote = parkingNoteFeature.isMandatory(parkingUserId)
        // Null when the note is optional; otherwise Empty for blank text and Filled holding the
        // text, so a mandatory but empty note can be told apart.
        val parkingNotePaymentObject = if (mandatoryNote) {
            if (noteText.isEmpty()) {
                PaymentNote.Empty
            } else {
                PaymentNote.Filled(noteText)
            }
        } else {
            null
        }
        // The first matching branch wins. For example, a loading price with no vehicle gives
        // LOADING, not DISABLED; a free area with a vehicle and no account gives ENABLED; a paid
        // area with a non-default vehicle and an inactive account gives DISABLED.
        val continueButtonState = when {
            pair.first.priceBlockBasicState == PriceBlockBasicState.Loading -> ContinueButtonState.LOADING
            vehicle == null || shouldLimitSimultaneous -> ContinueButtonState.DISABLED
            mandatoryNote && parkingNotePaymentObject is PaymentNote.Empty -> ContinueButtonState.DISABLED
            isAlreadyParking -> ContinueButtonState.DISABLED
            isFreeArea -> ContinueButtonState.ENABLED
            // The vehicle is known to be non-null here because the null case was handled two
            // branches above.
            vehicle.isDefault || account?.isActive() == true -> ContinueButtonState.ENABLED
            else -> ContinueButtonState.DISABLED
        }
        // Each cast gives null unless the price state is that subtype, so at most one of the
        // breakdown and the hourly text is set.
        val totalPriceState = pair.first as? TotalPrice
        val priceBreakdown = totalPriceState?.priceBreakDown
        val hourlyPriceState = pair.first as? HourlyPrice
        val hourlyPriceDetailsText = hourlyPriceState?.hourlyPriceDetailsText
        val parkingAreaDisplayInfo = ParkingAreaInfo(area)

        // With no account, accountPrivate defaults to true, the name and payment text are empty
        // and hasTotpToken is false. Both isSimultaneousLimitReached and isParkingError take the
        // flag-gated limit value. The clock is read once for each of timeSpecified and timeSpec,
        // and timeSpecified is true unless the mapped value is NoTime.
        return StartStopParkingConfirmationState(
            isSimultaneousLimitReached = shouldLimitSimultaneous,
            componentDataSource = AreaSpecificInfo(area, sheetState),
            isButtonEnabled = continueButtonState,
            isDefaultChosen = vehicle?.isDefault ?: false,
            carPoolDepartment = vehicle?.carpoolDepartmentOnInvoice,
            lpn = createPlate(
                vehicle?.licenseNumber ?: "",
                vehicle?.countryCode,
                vehicle?.carStateCode,
                vehicle?.nickName,
                vehicle?.make,
                vehicle?.model,
                vehicle?.isBlacklisted == true,
                vehicle?.isCarpoolRentEnabled == true,
                defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
            ),
            lpnToggle = plateListItemForParkingFlowsFlag.isEnabled(),
            accountPrivate = account?.isPrivate() ?: true,
            accountName = account?.let { mopDisplayHelper.formatPaymentMethod(it) } ?: "",
            credits = creditsState,
            hasTotpToken = account?.isActive() ?: false,
            timeSpecified = TextSizeMapper.toTextSize(timeSpec, clock.toEpochMillis()) != DurationSpec.NoTime,
            timeSpec = TextSizeMapper.toTextSize(timeSpec, clock.toEpochMillis()),
            paymentNetworkText = account?.toPaymentType()?.toLabel() ?: "",
            restrictionData = pair.second,
            priceState = pair.first,
            showTransactionFee = area.showTransactionFeeBeforeStart,
            isFreeArea = isFreeArea,
            isCreditCardExpired = account?.billingAccount?.id?.let { paymentRepo.findByBillingAccountId(it)?.isCreditCardExpired() } ?: false,
            canManagePaymentDevices = account?.billingAccount?.id?.let { paymentRepo.findByBillingAccountId(it)?.canManagePaymentDevice } ?: false,
            displayNoteFlag = parkingNotePaymentObject.takeIf { mandatoryNote },
            accountListItemState = accountListItemHandler.resolveAccountState(account?.parkingUserId),
            isAlreadyParking = isAlreadyParking,
            breakDown = priceBreakdown,
            hourlyPriceDetailsText = hourlyPriceDetailsText,
            event = event,
            isParkingError = shouldLimitSimultaneous,
            displayParkingAreaInfo = parkingAreaDisplayInfo,
            accountBannerType = when {
                // Free areas and a missing account never show a banner; a missing valid payment
                // method is checked before an inactive account, so ADD_MOP wins when both apply.
                isFreeArea -> AccountBannerType.NONE
                account == null -> AccountBannerType.NONE
                account.hasValidMop.not() -> AccountBannerType.ADD_MOP
                account.isInactive() -> AccountBannerType.UPDATE_MOP
                else -> AccountBannerType.NONE
            },
            parkingUserId = parkingUserId,
        )
    }

    /**
     * Forwards note tracking to the dedicated tracker; this is the ParkingNoteTrackingActions
     * method this object provides.
     */
    override fun trackParkingNote() {
        parkingNoteTracking.trackParkingNote()
    }

    /**
     * Copies the area's number, name and id once at construction; a missing name becomes an empty
     * string.
     */
    class ParkingAreaInfo(parkingArea: ParkingArea) :
        ParkingAreaDisplayInfo {
        override val displayId: String = parkingArea.areaNumber.toString()
        override val name: String = parkingArea.areaName ?: ""
        override val areaId: Long = parkingArea.id
    }


    /**
     * Pairs the current info sheet state with a key taken from the area's pop-up message.
     */
    class AreaSpecificInfo(parkingArea: ParkingArea, override val state: AreaSpecificInfoSheetState) : ComponentDataSource {
        // The pop-up message is only exposed when the area enables it
        override val key: String = if (parkingArea.showPopUpMessage) {
            // orEmpty turns a missing message into an empty key, the same as when the pop-up is
            // off.
            parkingArea.popUpMessage.orEmpty()
        } else {
            ""
        }
    }

}
