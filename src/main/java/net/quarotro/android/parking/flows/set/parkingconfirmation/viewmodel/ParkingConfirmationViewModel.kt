/*
 * Assembles the parking confirmation screen's state by combining twelve input streams into one
 * StateFlow and rebuilding every section in createState each time any of them emits. createState
 * also reads values directly rather than observing them: the parking area, ongoing orders,
 * accounts, payment data, feature flags and the clock. A change in those values shows up only on
 * the next emission of a combined stream. The result sets the continue button, the header, and the
 * area, payment, vehicle and details sections. The companion functions decide the note shown with
 * payment and whether the price's end time overrides the selected one.
 */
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
import unnamed.AccountStore
import unnamed.AccountSelection
import unnamed.AreaSpecificInfoSheetState
import unnamed.BrazeCardState
import unnamed.CreditsHandler
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.SingleEvent
import unnamed.HamburgHandler
import unnamed.HamburgMessageState
import unnamed.PaymentMethodFormatter
import unnamed.ActionRegistry
import unnamed.PurchaseOrderRepository
import unnamed.ParkingAreaProvider
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.ParkingHandler
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.ParkingHandlerResult
import unnamed.ParkingNoteFlowResolver
import unnamed.PlateInputHandler2
import unnamed.PaymentNote
import unnamed.ParkingNoteTracker2
import unnamed.ParkingNoteTrackingActions
import unnamed.ParkingSpot
import unnamed.ParkingSpotUserChoice
import unnamed.ParkingAreaAnalyticsContext
import unnamed.PaymentDataRepository
import unnamed.PlateListItemFlag
import unnamed.PriceStateData
import unnamed.StartParkingPriceHandler
import unnamed.DetailsState
import unnamed.orEmptyNote
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toLabel
import unnamed.toPaymentType
import unnamed.SimultaneousParkingFlags
import unnamed.SimultaneousParkingsState
import unnamed.SimultaneousParkingsHandler
import unnamed.StockholmRequirementFlag
import unnamed.TimeSpec
import unnamed.TimeSelectionUserChoice
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.endTime
import unnamed.priceEndTimeOperatorIds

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
    private val priceHandler: StartParkingPriceHandler,
    private val mopDisplayHelper: PaymentMethodFormatter,
    internal val tracker: ParkingAreaAnalyticsContext,
    creditsHandler: CreditsHandler,
    internal val hamburgHandler: HamburgHandler,
    private val accountRepository: AccountStore,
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
    internal val navResultsHandler: ActionRegistry,
    val clock: Clock
) : ParkingNoteTrackingActions {

    // Holds the area info sheet state and starts hidden. Because its read-only view is one of the
    // combined sources, every value written here rebuilds the whole screen state.
    internal val stateFlow: MutableStateFlow<AreaSpecificInfoSheetState> =
        MutableStateFlow(AreaSpecificInfoSheetState.Hidden)

    // The twelve flows are passed to createState by position, so their order must match its
    // parameter order. The initial value is built at once from each source's current value, so the
    // first collector gets a full state without waiting. WhileSubscribed(2000L) keeps the upstream
    // running for two seconds after the last subscriber leaves. This initializer calls createState
    // during construction, so createState may use only constructor properties.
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

    // Runs after uiState has been set up, because initializers run in declaration order.
    init {
        // Launching on the shared scope keeps construction from waiting on the registration of
        // this instance as the note handler.
        sharedViewModelScope.launch {
            registerNoteHandler(this@ParkingConfirmationViewModel)
        }
    }

    // Maps one snapshot of all inputs to the screen state and is used both for the initial value
    // and for every combined emission. It has no side effects of its own beyond reading the
    // repositories and flags.
    fun createState(
        time: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
        parkingEvent: SingleEvent<ParkingHandlerResult>?,
        priceState: PriceStateData,
        creditsState: CreditsState,
        hamburgState: HamburgMessageState,
        spotState: ParkingSpot?,
        brazeCardState: BrazeCardState,
        simultaneousParkingsState: SimultaneousParkingsState?,
        infoSheetState: AreaSpecificInfoSheetState,
        note: String
    ): ParkingConfirmationState {
        // Read fresh on every call, so a different area from the provider is picked up only on the
        // next recomputation.
        val parkingArea = parkingAreaInput.getParkingArea()
        // A chosen spot always wins. Without one, an area that has spots yields Missing, which
        // disables the continue button below. An area without spots yields NotRequired.
        val spotSelection = if (spotState != null) {
            ParkingSpotSelection.Selected(spotState.spotName)
        } else if (parkingArea.hasParkingSpots) {
            ParkingSpotSelection.Missing
        } else {
            ParkingSpotSelection.NotRequired
        }

        // The limit check uses the current snapshot of ongoing orders, the account's parking user
        // id and the allowed count, either of which may be null. The result counts only when the
        // operator total capacity flag is on.
        val anyBlockingSimultaneousParkingAreaOnSameVehicle = isSimultaneousLimitReached(
            ongoingParkingsRepo.observeOrders().value,
            account?.parkingUserId,
            simultaneousParkingsState?.numSimultaneousParkingsAllowed
        ) && simultaneousParkingFlags.shouldCheckSimultaneousParkingLimitationInOperatorTotalCapacity()

        // True only when the flag is on, an ongoing entry exists for this same area and plate, and
        // the simultaneous limit is not already blocking. As a result, at most one of these two
        // blocking values is true at a time.
        val simultaneousOperatorTotalCapacityForSameVehicleGtZero =
            if (simultaneousParkingFlags.shouldCheckSimultaneousParkingLimitationInOperatorTotalCapacity()) {
                val capacities = ongoingParkingsRepo.state.value
                capacities.any { it.areaId == parkingArea.id && it.carLicensePlate == vehicle?.licenseNumber } &&
                    !anyBlockingSimultaneousParkingAreaOnSameVehicle
            } else { false }

        // -1 stands in for the user id when no account is selected.
        val isParkingNoteEnabled = parkingNoteFeature.isMandatory(account?.parkingUserId ?: -1L)
        // Null means the note is not part of this flow, and an empty string counts as a missing
        // note.
        val parkingNoteState = if (isParkingNoteEnabled) {
            if (note.isEmpty()) PaymentNote.Empty else PaymentNote.Filled(note)
        } else {
            null
        }

        val priceStatus = priceState.priceBlockState
        // The first matching branch wins, so a loading price shows LOADING even when the vehicle
        // or spot is missing. Every blocking check comes before the enabling ones. For example, a
        // non-default vehicle with an inactive account in a paid area falls through to DISABLED,
        // while the same case in a free area is ENABLED.
        val buttonState = when {
            priceStatus == DetailsState.Loading -> ContinueButtonState.LOADING

            isParkingNoteEnabled && parkingNoteState is PaymentNote.Empty -> ContinueButtonState.DISABLED

            spotSelection == ParkingSpotSelection.Missing -> ContinueButtonState.DISABLED
            vehicle == null -> ContinueButtonState.DISABLED
            anyBlockingSimultaneousParkingAreaOnSameVehicle -> ContinueButtonState.DISABLED
            simultaneousOperatorTotalCapacityForSameVehicleGtZero -> ContinueButtonState.DISABLED
            parkingArea.freeParkingArea -> ContinueButtonState.ENABLED
            // The earlier null check lets vehicle be used here as non-null.
            vehicle.isDefault -> ContinueButtonState.ENABLED
            account?.isActive() == true -> ContinueButtonState.ENABLED
            else -> ContinueButtonState.DISABLED
        }

        // One requirement feeds the area info, the payment section and the header decision.
        val stickerRequirement = resolveStickerRequirement(parkingArea)
        val accountBannerType = resolveAccountBannerType(
            account?.let { BannerAccount(it) },
            BannerParkingArea(parkingArea),
            vehicle
        )
        val priceNotice = priceState.restrictionData

        // The message is built only for these two operator ids, and only while the requirement
        // flag is enabled.
        val stockholmMessage = if (setOf(381L, 380L).contains(parkingArea.operatorId) && stockholmRequirementFlag.enabled) {
            stockholmMessageStateProvider.createState(parkingArea.id)
        } else {
            null
        }

        // An estimation is built only for listed operators that have a loaded price. Hourly takes
        // precedence when a max hourly price exists. Block requires a block description. Missing
        // numbers become 0.0 and missing texts become empty.
        // The operators an estimation is built for (estimatedPriceOperatorIds) and the price
        // fields it is built from appear nowhere in the tree: none is built (the block waits in
        // this file's piece ParkingConfirmationViewModel.2.kt).
        val estimation: PriceEstimation? = null

        // The header shows only when nothing else needs attention. That means an enabled button,
        // no account banner, no restricted price notice, no sticker requirement and no Stockholm
        // message.
        val shouldShowHeader = buttonState == ContinueButtonState.ENABLED &&
            accountBannerType == AccountBannerType.NONE &&
            (priceNotice == null || !priceNotice.restricted) &&
            stickerRequirement == StickerRequirement.NONE &&
            stockholmMessage == null

        // Both values stay null until the price has loaded as Data, and a null end time makes
        // shouldUsePriceEndTime false.
        val priceStartTime = (priceStatus as? DetailsState.Data)?.details?.start
        val priceEndTime = (priceStatus as? DetailsState.Data)?.details?.end

        // A missing area name becomes an empty string.
        val areaHeader = AreaHeader(
            parkingArea.areaNumber.toString(),
            parkingArea.areaName ?: "",
            parkingArea.showPopUpMessage
        )
        // The pop-up text is passed only when the area is set to show it. Otherwise the empty
        // string is passed.
        val areaSpecificInfo = AreaSpecificInfo(
            resolveStickerNote(stickerRequirement, parkingArea),
            infoSheetState,
            if (parkingArea.showPopUpMessage) {
                parkingArea.popUpMessage
            } else {
                null
            }.orEmpty(),
            stickerRequirement
        )
        val areaSection = AreaSection(areaHeader, areaSpecificInfo, spotSelection, parkingArea.id)

        // The price's own duration replaces the selected one for the operators using the price end time
        val duration = if (shouldUsePriceEndTime(parkingArea.operatorId, time.endTime(clock.toEpochMillis()), priceEndTime)) {
            // The selected remaining time is the fallback when the price interval is incomplete or
            // reversed. For example, a price from 10:00 to 12:00 gives 7,200,000 ms.
            if (priceStartTime != null && priceEndTime != null && priceEndTime >= priceStartTime) {
                priceEndTime - priceStartTime
            } else {
                time.remainingMillis(clock.toEpochMillis())
            }
        } else {
            time.remainingMillis(clock.toEpochMillis())
        }
        // The clock is read again for each computation here and in the returned flag, so these
        // values come from separate readings.
        var endTime = time.endTime(clock.toEpochMillis())
        // Override example: with a selected end of 12:00, a price end of 12:04 differs by 240,000
        // ms and is ignored, while 12:05 reaches 300,000 ms and replaces it. A true result already
        // implies priceEndTime is non-null.
        if (shouldUsePriceEndTime(parkingArea.operatorId, endTime, priceEndTime)) {
            endTime = priceEndTime ?: 0L
        }

        // A vehicle counts as verified only when it is the default vehicle, and never when no
        // vehicle is chosen.
        val isVerifiedVehicle = vehicle != null && vehicle.isDefault
        val verificationText = vehicle?.carpoolDepartmentOnInvoice
        // True when no account is selected or the selected account is private.
        val isPrivateOrNoAccount = !(account != null && !account.isPrivate())
        // Empty when no account is selected.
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

        // The label is empty without an account.
        val paymentTypeName = account?.toPaymentType()?.toLabel() ?: ""
        // The second argument repeats the isPrivateOrNoAccount rule, and the third is true only
        // for a selected active account.
        val paymentSection = PaymentSection(
            paymentTypeName,
            !(account != null && !account.isPrivate()),
            account != null && account.isActive(),
            stockholmMessage != null,
            spotSelection,
            anyBlockingSimultaneousParkingAreaOnSameVehicle,
            resolveStickerNote(stickerRequirement, parkingArea)
        )

        // An empty plate stands in when no vehicle is chosen.
        val licenseNumber = vehicle?.licenseNumber ?: ""
        // Vehicle2 carries no fuel type: no vehicle counts as electric.
        val isElectric = false
        val isDefaultVehicle = vehicle != null && vehicle.isDefault
        // The flag is read at recomputation time, like the other flags here.
        val isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
        // The value is read at recomputation time, so a change alone does not trigger a new state.
        // The vehicle choice does not tell whether the account has a single vehicle: it can always
        // be changed.
        val canChangeVehicle = true
        val vehicleSection = VehicleSection(
            licenseNumber,
            vehicle?.make,
            vehicle?.model,
            vehicle?.nickName,
            null,
            vehicle?.countryCode,
            isElectric,
            canChangeVehicle,
            isDefaultVehicle,
            isDefaultVehicleEnabled
        )

        // The user id falls back to -1, as it does for the note check above.
        val isPlateListItemEnabled = plateListItemForParkingFlowsFlag.isEnabled()
        val parkingUserId = account?.parkingUserId ?: -1L
        // Uses the first account in the store rather than the selected one. When there is no
        // account, the null receiver makes the comparison false.
        val firstAccount = accountRepository.accountsFlow().value.firstOrNull()
        val isFrenchUser = firstAccount?.countryCode.equals("FR", ignoreCase = true)
        val isHamburgMessageVisible = hamburgState.shouldShow
        val isFreeParking = parkingArea.freeParkingArea
        // Needs attention only when the account has a billing account whose payment data reports a
        // non-null display status. It is false with no account, no billing account or no payment
        // data.
        val paymentMethodNeedsAttention = account?.billingAccount?.let {
            paymentRepo.findByBillingAccountId(it.id)?.getDisplayStatus() != null
        } == true
        // Payment data carries no pending state (no status value for it in the tree).
        val isPaymentMethodPending = false
        // Tariff information shows only when the area has tariff times and no estimation was
        // built. Since the estimation here is null, this depends on the tariff times alone.
        val showsTariffInfo = parkingArea.tariffTimes != null && estimation == null

        // The arguments are positional, so their order must follow the state's constructor
        // parameters.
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
            priceState.priceBlockState,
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
            shouldUsePriceEndTime(parkingArea.operatorId, time.endTime(clock.toEpochMillis()), priceEndTime)
        )
    }

    // Delegates to the note tracker; this is the action the init block registers.
    override fun trackParkingNote() {
        parkingNoteTracking.trackParkingNote()
    }

    // Kept static so the rules can be called without a view model instance.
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
                // The sticker requirement takes precedence over the note requirement, and both
                // take precedence over area info.
                requirement == StickerRequirement.STICKER -> StickerNote.Required(StickerRequirement.STICKER)
                requirement == StickerRequirement.NOTE -> StickerNote.Required(StickerRequirement.NOTE)
                // A whitespace-only note does not count, and it falls through to None.
                parkingArea.showPopUpMessage && parkingArea.orEmptyNote().isNotBlank() ->
                    StickerNote.AreaInfo(parkingArea.orEmptyNote())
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
