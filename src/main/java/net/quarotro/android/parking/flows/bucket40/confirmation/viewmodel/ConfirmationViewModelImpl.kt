/*
 * Builds the parking confirmation screen's state by combining eight live inputs (price,
 * restriction, account, vehicle, duration, start date selection, parking note and area info sheet
 * state) into one ConfirmationViewModelState. The combined flow is shared in the given scope while
 * subscribed, and it starts from a value computed synchronously from the inputs' current values.
 * createState does all the mapping: it returns null when no vehicle or duration is chosen, and
 * otherwise derives the button state, button text, price block, payment source and time labels.
 * The other methods either write the info sheet flow or pass calls on to the tracker, note tracker
 * and request builder.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsState
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsViewModel
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.RestrictionState
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.getRemainingWait
import net.quarotro.android.parking.flows.bucket40.confirmation.scheduled.StartDateSelectorStateProviderImpl
import net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.rally.components.RallyButtonState

import unnamed.AccountStateResolver
import unnamed.AppContext
import unnamed.AreaSpecificInfoSheetCallbacks
import unnamed.AreaSpecificInfoSheetState
import unnamed.UiAccount
import unnamed.TimeBucket
import unnamed.ParkingAreaUserChoice
import unnamed.BucketVehicle
import unnamed.ButtonCallbacks
import unnamed.ConfirmationPayloadBuilder
import unnamed.StatefulViewModel
import unnamed.ConfirmationViewModelState
import unnamed.DateLabelFormatter
import unnamed.DefaultVehicleFlag
import unnamed.DurationState
import unnamed.UiStateHolder
import unnamed.CrashlyticsLogger
import unnamed.NamePair
import unnamed.ActionRegistry
import unnamed.handleResult
import unnamed.ParkingAnalyticsReporter
import unnamed.ParkingNoteFlowResolver
import unnamed.PlateInputHandler2
import unnamed.ParkingNoteTracker2
import unnamed.ParkingTimeCallbacks
import unnamed.PriceBlockBasicState
import unnamed.createPriceItem
import unnamed.ParkingRequest
import unnamed.ParkingSource
import unnamed.PaymentNote
import unnamed.PlateListItemFlag
import unnamed.PriceBreakdown
import unnamed.R
import unnamed.RouteProvider
import unnamed.StartDateSelectorState
import unnamed.StartTime
import unnamed.VehicleListItemData
import unnamed.VehicleChoice
import unnamed.CombineFlows
import unnamed.toEpochMillis
import unnamed.resolveBannerType

public class ConfirmationViewModelImpl(
    private val context: AppContext,
    private val sharedScope: CoroutineScope,
    parkingAreaUserChoice: ParkingAreaUserChoice,
    priceHandler: PriceAndRestrictionsViewModel,
    restrictionHandler: PriceAndRestrictionsViewModel,
    accountUserChoice: AccountUserChoiceImpl,
    private val vehicleUserChoice: VehicleChoice,
    durationUserChoice: UiStateHolder,
    private val startRequestHandler: ConfirmationPayloadBuilder,
    startDateSelectorStateProvider: StartDateSelectorStateProviderImpl,
    private val accountListItemHandler: AccountStateResolver,
    private val startDateSelectorCallbacks: ParkingTimeCallbacks,
    private val tracker: ParkingAnalyticsReporter,
    private val errorRecorder: CrashlyticsLogger,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val clock: Clock,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val parkingNoteHandler: PlateInputHandler2<String>,
    private val parkingNoteTracking: ParkingNoteTracker2,
    private val navResultsHandler: ActionRegistry,
) : StatefulViewModel,
    ParkingTimeCallbacks by startDateSelectorCallbacks,
    RouteProvider,
    ButtonCallbacks,
    AreaSpecificInfoSheetCallbacks {

    /**
     * Read once when the view model is built, and createState uses this stored area rather than
     * reading the choice again.
     */
    private val parkingArea = parkingAreaUserChoice.value

    /**
     * Holds only the area info sheet state, starting Hidden. setState and updateSpecificInfoItem
     * both write it, and it is the last input to the combined state.
     */
    private val stateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)

    override val state: StateFlow<ConfirmationViewModelState?>

    init {
        val specificInfoSheetState = stateFlow.asStateFlow()
        // The initial value repeats createState on each input's current value, so subscribers see
        // a computed state at once rather than waiting for the first combined emission.
        state = CombineFlows.combine(
            priceHandler.state,
            restrictionHandler.restrictionState,
            accountUserChoice.selectedAccount,
            vehicleUserChoice.vehicleChoiceState,
            durationUserChoice.state,
            startDateSelectorStateProvider.state,
            parkingNoteHandler.state,
            specificInfoSheetState,
            ::createState,
        ).stateIn(
            scope = sharedScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue =
                createState(
                    priceHandler.state.value,
                    restrictionHandler.restrictionState.value,
                    accountUserChoice.selectedAccount.value,
                    vehicleUserChoice.vehicleChoiceState.value,
                    durationUserChoice.state.value,
                    startDateSelectorStateProvider.state.value,
                    parkingNoteHandler.state.value,
                    specificInfoSheetState.value,
                ),
        )

        // Passes the note returned by the note editing screen to the note handler.
        sharedScope.launch {
            navResultsHandler.handleResult<String>(
                "note_from_parking_start_edit",
                onSuccess = { note -> parkingNoteHandler.setQuery(note) },
            )
        }
    }

    /**
     * Any write here flows into state through the combined flows, because stateFlow is one of
     * their inputs.
     */
    override fun setState(state: AreaSpecificInfoSheetState) {
        stateFlow.value = state
    }

    /**
     * Does the same as setState, but accepts only the Visible variant.
     */
    override fun updateSpecificInfoItem(specificInfoItemState: AreaSpecificInfoSheetState.Visible) {
        stateFlow.value = specificInfoItemState
    }

    // Returns null when no vehicle or no duration is selected.
    fun createState(
        priceState: PriceAndRestrictionsState?,
        restrictionState: RestrictionState?,
        selectedAccount: UiAccount?,
        selectedVehicle: BucketVehicle?,
        selectedDuration: DurationState?,
        startDateSelectorState: StartDateSelectorState?,
        parkingNote: String,
        specificInfoItemState: AreaSpecificInfoSheetState,
    ): ConfirmationViewModelState? {
        // The vehicle is checked before the duration, so if both are missing only the missing car
        // message is logged.
        if (selectedVehicle == null) {
            errorRecorder.log("ConfirmationViewModelImpl. No selected Car.")
            return null
        }

        val nickName = selectedVehicle.nickName
        val isBlacklisted = selectedVehicle.isBlacklisted

        if (selectedDuration == null) {
            errorRecorder.log("ConfirmationViewModelImpl. No selected Duration.")
            return null
        }

        val parkingArea = this.parkingArea

        val accountBannerType: AccountBannerType =
            resolveBannerType(
                selectedAccount = selectedAccount,
                parkingArea = parkingArea,
                selectedVehicle = selectedVehicle,
            )

        // A null price state is shown as an error block, the same as an explicit Error.
        val priceItem =
            when (priceState) {
                null -> PriceBlockBasicState.Error
                PriceAndRestrictionsState.Loading -> PriceBlockBasicState.Loading
                PriceAndRestrictionsState.Error -> PriceBlockBasicState.Error
                is PriceAndRestrictionsState.Data ->
                    priceState.breakDown.createPriceItem(false)
            }

        // The breakdown is passed on only when price data is present, and is null while loading or
        // on error.
        val priceBreakdown: PriceBreakdown? = (priceState as? PriceAndRestrictionsState.Data)?.breakDown

        // True only for a standard bucket while the vehicle choice flag is false. It drives
        // showDefaultBadge on the vehicle item.
        val isMsnBlock =
            selectedDuration.data.parkingRequestState is TimeBucket.StandardBucket &&
                !vehicleUserChoice.userChoiceFlag.value

        // Falls back to -1 when no account is selected. The same value is used for the note rule
        // lookup and for parkingUserId.
        val accountId: Long = selectedAccount?.id ?: -1

        val isParkingNoteMandatory = parkingNoteFeature.isMandatory(accountId)
        // The note item is null when the note is not mandatory, so no note state reaches the
        // screen. An empty mandatory note becomes Empty, which disables the button below.
        val paymentNote =
            if (isParkingNoteMandatory) {
                if (parkingNote.isEmpty()) PaymentNote.Empty else PaymentNote.Filled(parkingNote)
            } else {
                null
            }

        // Branch order decides ties. A loading restriction gives LOADING even when a mandatory
        // note is empty. An empty mandatory note gives DISABLED even in a free parking area. Price
        // loading is checked only after both of those.
        val state =
            when {
                restrictionState == RestrictionState.Loading -> RallyButtonState.LOADING
                isParkingNoteMandatory && paymentNote is PaymentNote.Empty -> RallyButtonState.DISABLED
                priceState == PriceAndRestrictionsState.Loading -> RallyButtonState.LOADING
                parkingArea.freeParkingArea -> RallyButtonState.ENABLED
                isBlacklisted -> RallyButtonState.ENABLED
                selectedAccount != null && selectedAccount.hasValidMop ->
                    RallyButtonState.ENABLED

                else -> RallyButtonState.DISABLED
            }

        val areaId = parkingArea.areaId

        // True only when the start is Now, a remaining wait can be derived from the price state,
        // and the area is cancellable.
        val isPurchaseEligible =
            startDateSelectorState?.selection is StartTime.Now &&
                priceState?.getRemainingWait() != null &&
                parkingArea.cancellable

        val isTouchAndGo = selectedAccount?.isFixedPrice ?: false

        val durationSecs = selectedDuration.data.title
        val uicLicensePlate = selectedVehicle.licensePlate
        // The area country check comes first, so an area whose areaCountryCode is "FR" gets
        // VALIDATE_AND_PAY even when a later start is selected.
        val ctaButtonText =
            when {
                parkingArea.areaCountryCode == "FR" -> CTATextType.VALIDATE_AND_PAY

                startDateSelectorState?.selection is StartTime.Later -> CTATextType.SCHEDULE_PARKING

                else -> CTATextType.START_PARKING
            }

        val isTransactionFeeVisible = parkingArea.showTransactionFee

        // Blacklisted vehicles are paid through the vehicle's carpool department rather than an
        // account. Otherwise the account state is resolved from the selected account's id, which
        // may be null.
        val accountOrCarpoolState =
            when {
                isBlacklisted -> {
                    ParkingSource.CarPool(
                        carPoolCompany =
                            selectedVehicle.carpoolDepartmentOnInvoice,
                    )
                }

                else -> ParkingSource.Account(accountListItemHandler.resolveAccountState(parkingUserId = selectedAccount?.id))
            }

        // A banner is built only for a Restriction. Null primary or secondary texts become empty
        // strings.
        val note =
            when (restrictionState) {
                is RestrictionState.Restriction ->
                    NamePair(
                        first = restrictionState.primaryText.orEmpty(),
                        second = restrictionState.secondaryText.orEmpty(),
                    )

                else -> null
            }

        // Unlike isPurchaseEligible, this does not need the area to be cancellable. It is null for
        // a later start or a missing price state, and then no starts line is shown.
        val startNowSelectedTime =
            if (startDateSelectorState?.selection == StartTime.Now && priceState != null) {
                priceState.getRemainingWait()
            } else {
                null
            }

        // The length is in milliseconds. A standard bucket of 30 minutes gives 1,800,000. A
        // dynamic bucket uses the duration's own minutes instead.
        val bucketLength =
            when (val bucket = selectedDuration.data.parkingRequestState) {
                is TimeBucket.DynamicBucket ->
                    selectedDuration.data.minutes.minutes.inWholeMilliseconds

                is TimeBucket.StandardBucket ->
                    bucket.bucketLengthInMinutes.minutes.inWholeMilliseconds
            }

        // Uses the breakdown's end when price data exists. Otherwise it adds the bucket length to
        // the clock time, so a clock at 1,000,000 ms with a 30-minute bucket gives 2,800,000.
        val startTime =
            (priceState as? PriceAndRestrictionsState.Data)?.breakDown?.end
                ?: (clock.toEpochMillis() + bucketLength)

        // Produces the "starts" text, the formatted start and a trailing newline, so the ends line
        // always follows on its own line.
        val startsLabel =
            startNowSelectedTime?.let { startMillis ->
                val startsText = context.getString(R.string.bucket_start_confirmation_selected_time_starts)
                val formattedStart =
                    DateLabelFormatter.formatDateLabel(
                        context = context,
                        dateTimestamp = startMillis,
                        currentDateTimestamp = clock.toEpochMillis(),
                        appendTomorrow = true,
                    )
                "$startsText $formattedStart\n"
            }
        val endsText = context.getString(R.string.bucket_start_confirmation_selected_time_ends)
        val formattedEnd =
            DateLabelFormatter.formatDateLabel(
                context = context,
                dateTimestamp = startTime,
                currentDateTimestamp = clock.toEpochMillis(),
                appendTomorrow = true,
            )
        // When there is no starts label, the dropdown holds only the ends line.
        val dropdownTime = startsLabel.orEmpty() + "$endsText $formattedEnd"

        // importantInfo is empty unless the area has important information and showPopUp is set.
        return ConfirmationViewModelState(
            parkingUserId = accountId,
            areaId = areaId,
            areaName = parkingArea.areaName,
            areaNumber = parkingArea.areaNumber.toString(),
            duration = durationSecs,
            timeStartsEnds = dropdownTime,
            carLicensePlate = uicLicensePlate,
            carNickname = nickName,
            vehicleListItemContentData =
                VehicleListItemData(
                    licenseNumber = selectedVehicle.licensePlate,
                    countryCode = selectedVehicle.countryCode,
                    vehicleCategoryLabel = selectedVehicle.carStateCode,
                    nickname = nickName,
                    make = selectedVehicle.make,
                    model = selectedVehicle.model,
                    isDefault = selectedVehicle.isDefault,
                    showDefaultBadge = isMsnBlock,
                    isRestricted = selectedVehicle.isCarpoolRentEnabled,
                    isSelected = defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
                ),
            isPlateListItemForParkingFlowsEnabled =
                plateListItemForParkingFlowsFlag.isEnabled,
            priceBreakDown = priceBreakdown,
            priceBlockState = priceItem,
            showTransactionFee = isTransactionFeeVisible,
            ctaState = state,
            ctaTextType = ctaButtonText,
            startDateSelectorState = startDateSelectorState,
            mopState = accountOrCarpoolState,
            accountBannerType = accountBannerType,
            restrictionBanner = note,
            cancellable = isPurchaseEligible,
            isSlovenia = isTouchAndGo,
            parkingNoteItemState = paymentNote,
            importantInfo =
                parkingArea.importantInformation
                    ?.takeIf { parkingArea.showPopUp } ?: "",
            areaSpecificInfoSheetState = specificInfoItemState,
        )
    }

    /**
     * The callback methods below hold no state. Each one passes its call straight to the tracker
     * or the note tracker.
     */
    override fun onRetry() = tracker.onRetry()

    override fun trackParkingNote() = parkingNoteTracking.trackParkingNote()

    override fun onClose() = tracker.onClose()

    override fun onResult(request: ParkingRequest.Bucket) = tracker.onResult(request)
    override fun onMessage(importantInfo: String) = tracker.onMessage(importantInfo)

    /**
     * The request is built by startRequestHandler. This view model adds nothing to it.
     */
    override fun route(): ParkingRequest.Bucket = startRequestHandler.route()
}
