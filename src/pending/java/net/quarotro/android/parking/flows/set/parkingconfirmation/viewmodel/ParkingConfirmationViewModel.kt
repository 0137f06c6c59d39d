package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel

import kotlin.math.abs
import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel.BrazeCardStateProvider
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.common.confirmation.isSimultaneousLimitReached
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm.StockholmMessageStateProvider
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState.ContinueButtonState
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.utils.flow.combine

import unnamed.AccountStateResolver
import unnamed.AccountRepository
import unnamed.AccountSelection
import unnamed.AreaHeader
import unnamed.AreaSection
import unnamed.AreaSpecificInfo
import unnamed.AreaSpecificInfoSheetState
import unnamed.BannerAccount
import unnamed.BannerParkingArea
import unnamed.BlockPriceEstimation
import unnamed.BrazeCardState
import unnamed.CreditsHandler
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.SingleEvent
import unnamed.HamburgHandler
import unnamed.HamburgMessageState
import unnamed.HourlyPriceEstimation
import unnamed.PaymentMethodFormatter
import unnamed.ActionRegistry
import unnamed.PurchaseOrderRepository
import unnamed.ParkingAreaProvider
import unnamed.ParkingDetails
import unnamed.ParkingHandler
import unnamed.ParkingHandlerResult
import unnamed.ParkingNoteFlowResolver
import unnamed.PlateInputHandler2
import unnamed.PaymentNote
import unnamed.ParkingNoteTracker2
import unnamed.ParkingNoteTrackingActions
import unnamed.ParkingSpot
import unnamed.ParkingSpotSelection
import unnamed.ParkingSpotUserChoice
import unnamed.ParkingAreaAnalyticsContext
import unnamed.PaymentDataRepository
import unnamed.PaymentSection
import unnamed.PlateListItemFlag
import unnamed.PriceEstimation
import unnamed.PriceHandler
import unnamed.PriceStateData
import unnamed.PriceStatus
import unnamed.SimultaneousParkingFlags
import unnamed.SimultaneousParkingsData
import unnamed.SimultaneousParkingsHandler
import unnamed.StickerHandler
import unnamed.StickerNote
import unnamed.StockholmRequirementFlag
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.TrackingEvent
import unnamed.Vehicle2
import unnamed.VehicleSection
import unnamed.VehicleUserChoice
import unnamed.currentTime
import unnamed.displayName
import unnamed.durationMillis
import unnamed.endTime
import unnamed.estimatedPriceOperatorIds
import unnamed.paymentType
import unnamed.priceEndTimeOperatorIds
import unnamed.resolveAccountBannerType
import unnamed.resolveStickerRequirement

/**
 * Builds the [ParkingConfirmationState] of the parking confirmation screen
 * from the user's choices and the states of the parking handlers.
 */
class ParkingConfirmationViewModel(
    internal val parkingHandler: ParkingHandler,
    private val parkingAreaInput: ParkingAreaProvider,
    accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    timeSelectionUserChoice: TimeSelectionUserChoice,
    parkingSpotUserChoice: ParkingSpotUserChoice,
    private val priceHandler: PriceHandler,
    private val mopDisplayHelper: PaymentMethodFormatter,
    internal val tracker: ParkingAreaAnalyticsContext,
    creditsHandler: CreditsHandler,
    stickerHandler: StickerHandler,
    internal val hamburgHandler: HamburgHandler,
    private val accountRepository: AccountRepository,
    private val ongoingParkingsRepo: PurchaseOrderRepository,
    private val paymentRepo: PaymentDataRepository,
    private val stockholmRequirementFlag: StockholmRequirementFlag,
    private val accountListItemHandler: AccountStateResolver,
    private val stockholmMessageStateProvider: StockholmMessageStateProvider,
    private val brazeCardStateProvider: BrazeCardStateProvider,
    sharedViewModelScope: CoroutineScope,
    private val simultaneousParkingFlags: SimultaneousParkingFlags,
    private val simultaneousParkingsHandler: SimultaneousParkingsHandler,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    internal val parkingNoteHandler: PlateInputHandler2<String>,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val parkingNoteTracking: ParkingNoteTracker2,
    private val navResultsHandler: ActionRegistry,
    private val clock: Clock
) : ParkingNoteTrackingActions {

    // Holds the area info sheet state reported through navigation results. It starts Hidden and is
    // one of the inputs to uiState.
    private val stateFlow: MutableStateFlow<AreaSpecificInfoSheetState> =
        MutableStateFlow(AreaSpecificInfoSheetState.Hidden)

    // Every upstream change rebuilds the whole state. The initial value is computed synchronously
    // from the current values so subscribers never see an empty state. Sharing stops 2000 ms after
    // the last subscriber leaves, which keeps short interruptions such as configuration changes
    // from restarting the upstreams.
    val uiState: StateFlow<ParkingConfirmationState> =
        combine(
            timeSelectionUserChoice.timeSelection,
            vehicleUserChoice.uiStateFlow,
            accountUserChoice.selectedAccount,
            parkingHandler.state,
            priceHandler.state,
            creditsHandler.credits,
            hamburgHandler.state,
            parkingSpotUserChoice.state,
            brazeCardStateProvider.state,
            simultaneousParkingsHandler.state,
            stateFlow.asStateFlow(),
            parkingNoteHandler.state,
            ::createState
        ).stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(2000L),
            createState(
                timeSelectionUserChoice.timeSelection.value,
                vehicleUserChoice.uiStateFlow.value,
                accountUserChoice.selectedAccount.value,
                parkingHandler.state.value,
                priceHandler.state.value,
                creditsHandler.credits.value,
                hamburgHandler.state.value,
                parkingSpotUserChoice.state.value,
                brazeCardStateProvider.state.value,
                simultaneousParkingsHandler.state.value,
                stateFlow.value,
                parkingNoteHandler.state.value
            )
        )

    init {
        // Runs for the lifetime of the shared scope, pushing each sheet result into stateFlow,
        // which recomputes uiState.
        sharedViewModelScope.launch {
            navResultsHandler.areaSpecificInfoSheetResults.collect { sheetState ->
                stateFlow.value = sheetState
            }
        }
    }

    fun createState(
        time: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
        parkingEvent: SingleEvent<ParkingHandlerResult>,
        priceState: PriceStateData,
        creditsState: CreditsState,
        hamburgState: HamburgMessageState,
        spotState: ParkingSpot?,
        brazeCardState: BrazeCardState,
        simultaneousParkingsState: SimultaneousParkingsData?,
        infoSheetState: AreaSpecificInfoSheetState,
        note: String
    ): ParkingConfirmationState {
        // Read on every recomputation rather than observed, so a changed area is only picked up
        // when one of the combined inputs emits.
        val parkingArea = parkingAreaInput.getParkingArea()
        // A chosen spot always wins. Missing is reported only when the area requires a spot, and
        // it disables the continue button.
        val spotSelection = if (spotState != null) {
            ParkingSpotSelection.Selected(spotState.spotName)
        } else if (parkingArea.isParkingSpotRequired) {
            ParkingSpotSelection.Missing
        } else {
            ParkingSpotSelection.NotRequired
        }

        // The limit result counts only while the operator-total-capacity flag is on; with the flag
        // off this is always false.
        val anyBlockingSimultaneousParkingAreaOnSameVehicle = isSimultaneousLimitReached(
            ongoingParkingsRepo.observeOrders().value,
            account?.parkingUserId,
            simultaneousParkingsState?.limitation
        ) && simultaneousParkingFlags.shouldCheckSimultaneousParkingLimitationInOperatorTotalCapacity()

        // True when an active batch checkout capacity already covers this area and plate and the
        // limit check above did not already block. The two flags therefore never both disable for
        // the same reason. With a null vehicle, the plate comparison only matches entries with a
        // null license number.
        val simultaneousOperatorTotalCapacityForSameVehicleGtZero =
            if (simultaneousParkingFlags.shouldCheckSimultaneousParkingLimitationInOperatorTotalCapacity()) {
                val capacities = ongoingParkingsRepo.state.value
                capacities.any { it.areaId == parkingArea.id && it.carLicensePlate == vehicle?.licenseNumber } &&
                    !anyBlockingSimultaneousParkingAreaOnSameVehicle
            } else { false }

        // Without an account, -1 is passed as the parking user id.
        val isParkingNoteEnabled = parkingNoteFeature.isMandatory(account?.parkingUserId ?: -1L)
        // Null when the feature is off. An empty note blocks continuing only when the feature is
        // on.
        val parkingNoteState = if (isParkingNoteEnabled) {
            if (note.isEmpty()) PaymentNote.Empty else PaymentNote.Filled(note)
        } else {
            null
        }

        val priceStatus = priceState.status
        // Order matters: a loading price shows LOADING even when other checks would disable the
        // button. Every blocking condition is checked before the free-area, verified-vehicle and
        // active-account conditions, which are the only paths to ENABLED.
        val buttonState = when {
            priceStatus == PriceStatus.Loading -> ContinueButtonState.LOADING

            isParkingNoteEnabled && parkingNoteState is PaymentNote.Empty -> ContinueButtonState.DISABLED

            spotSelection == ParkingSpotSelection.Missing -> ContinueButtonState.DISABLED
            vehicle == null -> ContinueButtonState.DISABLED
            anyBlockingSimultaneousParkingAreaOnSameVehicle -> ContinueButtonState.DISABLED
            simultaneousOperatorTotalCapacityForSameVehicleGtZero -> ContinueButtonState.DISABLED
            parkingArea.freeParkingArea -> ContinueButtonState.ENABLED
            // The smart cast is valid because the null vehicle case returned DISABLED above.
            vehicle.isVerified -> ContinueButtonState.ENABLED
            account?.isActive() == true -> ContinueButtonState.ENABLED
            else -> ContinueButtonState.DISABLED
        }

        val stickerRequirement = resolveStickerRequirement(parkingArea)
        val accountBannerType = resolveAccountBannerType(
            account?.let { BannerAccount(it) },
            BannerParkingArea(parkingArea),
            vehicle
        )
        val priceNotice = priceState.notice

        // The Stockholm message appears only for operators 380 and 381, and only while the flag is
        // enabled. A non-null message hides the header and is flagged to the payment section.
        val stockholmMessage = if (setOf(381L, 380L).contains(parkingArea.operatorId) && stockholmRequirementFlag.enabled) {
            stockholmMessageStateProvider.createState(parkingArea.id)
        } else {
            null
        }

        // An estimation is built only for listed operators that have a loaded price. Hourly takes
        // precedence when a max hourly price exists. Block requires a block description. Missing
        // numbers become 0.0 and missing texts become empty.
        val estimation = if (parkingArea.operatorId in estimatedPriceOperatorIds) {
            val details = (priceStatus as? PriceStatus.Loaded)?.details
            if (details != null) {
                val blockDescription = details.blockDescription
                val maxPriceDescription = details.maxPriceDescription
                if (details.maxHourlyPrice != null) {
                    PriceEstimation.Hourly(
                        HourlyPriceEstimation(
                            details.hourlyFee ?: 0.0,
                            details.hourlyFeeDescription ?: "",
                            details.insertionFee ?: 0.0,
                            details.insertionFeeDescription ?: "",
                            details.maxPrice ?: 0.0,
                            maxPriceDescription ?: ""
                        )
                    )
                } else if (blockDescription != null) {
                    // The block amount includes the insertion fee. Example: block 2.0 plus
                    // insertion 0.5 gives 2.5.
                    PriceEstimation.Block(
                        BlockPriceEstimation(
                            (details.blockFee ?: 0.0) + (details.insertionFee ?: 0.0),
                            details.maxPrice ?: 0.0,
                            blockDescription,
                            maxPriceDescription ?: ""
                        )
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // The header shows only when nothing else competes for attention: the button is enabled,
        // there is no account banner, no visible price notice, no sticker requirement and no
        // Stockholm message.
        val shouldShowHeader = buttonState == ContinueButtonState.ENABLED &&
            accountBannerType == AccountBannerType.NONE &&
            (priceNotice == null || !priceNotice.isShown) &&
            stickerRequirement == StickerRequirement.NONE &&
            stockholmMessage == null

        val priceStartTime = (priceStatus as? PriceStatus.Loaded)?.details?.startTime
        val priceEndTime = (priceStatus as? PriceStatus.Loaded)?.details?.endTime

        val areaHeader = AreaHeader(
            parkingArea.areaNumber.toString(),
            parkingArea.areaName ?: "",
            parkingArea.isHighlighted()
        )
        val areaSpecificInfo = AreaSpecificInfo(
            resolveStickerNote(stickerRequirement, parkingArea),
            infoSheetState,
            if (parkingArea.showsAreaInfo) {
                parkingArea.areaInfoTitle
            } else {
                null
            }.orEmpty(),
            stickerRequirement
        )
        val areaSection = AreaSection(areaHeader, areaSpecificInfo, spotSelection, parkingArea.id)

        // The price's own duration replaces the selected one for the operators using the price end time
        val duration = if (shouldUsePriceEndTime(parkingArea.operatorId, time.endTime(clock.currentTime()), priceEndTime)) {
            // Guards against a negative duration when the price end lies before its start.
            if (priceStartTime != null && priceEndTime != null && priceEndTime >= priceStartTime) {
                priceEndTime - priceStartTime
            } else {
                time.durationMillis(clock.currentTime())
            }
        } else {
            time.durationMillis(clock.currentTime())
        }
        // The selected end time is replaced by the price end time under the same rule as the
        // duration, so both always come from one source.
        var endTime = time.endTime(clock.currentTime())
        if (shouldUsePriceEndTime(parkingArea.operatorId, endTime, priceEndTime)) {
            // Only reached when shouldUsePriceEndTime returned true, which requires priceEndTime
            // to be non-null, so the 0L fallback is never used here.
            endTime = priceEndTime ?: 0L
        }

        val isVerifiedVehicle = vehicle != null && vehicle.isVerified
        val verificationText = vehicle?.verificationText
        // True for a private account or when there is no account at all.
        val isPrivateOrNoAccount = !(account != null && !account.isPrivate())
        val paymentMethodText = account?.let { mopDisplayHelper.formatPaymentMethod(it) } ?: ""
        val accountListItem = accountListItemHandler.resolveAccountState(account?.parkingUserId)
        val parkingDetails = ParkingDetails(
            areaSection,
            duration,
            endTime,
            isVerifiedVehicle,
            verificationText,
            isPrivateOrNoAccount,
            paymentMethodText,
            creditsState,
            accountListItem,
            parkingNoteState
        )

        // Without an account the payment type name is empty.
        val paymentTypeName = account?.paymentType()?.displayName() ?: ""
        val paymentSection = PaymentSection(
            paymentTypeName,
            !(account != null && !account.isPrivate()),
            account != null && account.isActive(),
            stockholmMessage != null,
            spotSelection,
            anyBlockingSimultaneousParkingAreaOnSameVehicle,
            resolveStickerNote(stickerRequirement, parkingArea)
        )

        val licenseNumber = vehicle?.licenseNumber ?: ""
        val isElectric = vehicle != null && vehicle.isElectric
        val isDefaultVehicle = vehicle != null && vehicle.isDefault
        val isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
        // The value is read at recomputation time, so a change alone does not trigger a new state.
        val canChangeVehicle = !vehicleUserChoice.isSingleVehicle().value
        val vehicleSection = VehicleSection(
            licenseNumber,
            vehicle?.make,
            vehicle?.model,
            vehicle?.nickName,
            vehicle?.color,
            vehicle?.countryCode,
            isElectric,
            canChangeVehicle,
            isDefaultVehicle,
            isDefaultVehicleEnabled
        )

        val isPlateListItemEnabled = plateListItemForParkingFlowsFlag.isEnabled()
        val parkingUserId = account?.parkingUserId ?: -1L
        // The French-user check uses the first listed account, not the selected one. An empty list
        // gives false.
        val firstAccount = accountRepository.accounts().value.firstOrNull()
        val isFrenchUser = firstAccount?.countryCode.equals("FR", ignoreCase = true)
        val isHamburgMessageVisible = hamburgState.shouldShow
        val isFreeParking = parkingArea.freeParkingArea
        // Both payment flags are false when there is no account, no billing account or no stored
        // method.
        val paymentMethodNeedsAttention = account?.billingAccount?.let {
            paymentRepo.findByBillingAccountId(it.id)?.needsAttention()
        } == true
        val isPaymentMethodPending = account?.billingAccount?.let {
            paymentRepo.findByBillingAccountId(it.id)?.isPending
        } == true
        // Tariff info is hidden whenever a price estimation is shown in its place.
        val showsTariffInfo = parkingArea.showsTariffInfo && estimation == null

        return ParkingConfirmationState(
            parkingDetails,
            paymentSection,
            vehicleSection,
            isPlateListItemEnabled,
            parkingUserId,
            isParkingNoteEnabled,
            isFrenchUser,
            isHamburgMessageVisible,
            accountBannerType,
            buttonState,
            stockholmMessage,
            estimation,
            priceNotice,
            priceState.status,
            showsTariffInfo,
            isFreeParking,
            paymentMethodNeedsAttention,
            isPaymentMethodPending,
            shouldShowHeader,
            brazeCardState,
            anyBlockingSimultaneousParkingAreaOnSameVehicle,
            simultaneousOperatorTotalCapacityForSameVehicleGtZero,
            parkingArea.tariffTimes,
            parkingEvent,
            shouldUsePriceEndTime(parkingArea.operatorId, time.endTime(clock.currentTime()), priceEndTime)
        )
    }

    override fun trackParkingNote() {
        parkingNoteTracking.trackParkingNote()
    }

    fun trackScreenView() {
        tracker.analyticsRecorder.track(TrackingEvent(2))
    }

    companion object {
        /**
         * Given a sticker requirement and a parking area, resolves the note to show in the Payment view.
         * Rules:
         * - If the area enforces a sticker -> show the sticker requirement note
         * - If the area enforces a note -> show the note requirement note
         * - If the area shows its information and it is not blank -> show the area information
         * - If none of the above -> no note
         */
        @JvmStatic
        fun resolveStickerNote(requirement: StickerRequirement, parkingArea: ParkingArea): StickerNote =
            when {
                // A sticker or note requirement takes precedence over area info text.
                requirement == StickerRequirement.STICKER -> StickerNote.Required(StickerRequirement.STICKER)
                requirement == StickerRequirement.NOTE -> StickerNote.Required(StickerRequirement.NOTE)
                // Blank area info counts as no note.
                parkingArea.showsAreaInfo && parkingArea.areaInfoText().isNotBlank() ->
                    StickerNote.AreaInfo(parkingArea.areaInfoText())
                else -> StickerNote.None
            }

        /**
         * True when the operator uses the price end time and it differs from the selected
         * end time by at least five minutes.
         */
        @JvmStatic
        fun shouldUsePriceEndTime(operatorId: Long, endTime: Long, priceEndTime: Long?): Boolean =
            priceEndTime != null &&
                operatorId in priceEndTimeOperatorIds &&
                abs(priceEndTime - endTime) >= 300000L
    }
}
