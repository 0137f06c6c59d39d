/*
 * Builds the tap-access parking confirmation screen's state and can save the shown area as a
 * recent item. Six inputs are combined: the selected vehicle, the selected account, the handler's
 * tap-access event and status flows, the credits and the parking note text. Every emission
 * rebuilds the whole state through createState. createState also reads the parking area, the flags
 * and the payment data synchronously at that moment. The caller-provided scope runs the state
 * sharing, the preselection, the note-result registration and the recent-item saves; dispose only
 * closes the parking note tracking and leaves that scope running.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsState
import unnamed.Vehicle2
import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessEvent
import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessParkingStateHandlerImpl
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState.AccountBannerType
import net.quarotro.android.payments.core.models.CardExpiryStatus
import unnamed.SingleEvent
import net.quarotro.android.vehicle.plate.createPlateListItem

import unnamed.AccountSelection
import unnamed.AccountStateResolver
import unnamed.ActionRegistry
import unnamed.BaseFeatureFlag
import unnamed.BrandProvider
import unnamed.CombineFlows
import unnamed.DefaultVehicleFlag
import unnamed.Disposable3
import unnamed.KeyValueStore
import unnamed.ParkingAreaProvider
import unnamed.ParkingNoteAnalytics2
import unnamed.ParkingNoteFlowResolver
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodFormatter
import unnamed.PaymentNote
import unnamed.PlateInputHandler2
import unnamed.PlateListItemFlag
import unnamed.PreselectionHandler
import unnamed.RecentItem
import unnamed.RecentsRepository
import unnamed.VehicleUserChoice
import unnamed.CreditsHandler
import unnamed.toLatLng

/**
 * Holds no mutable state of its own, since everything it shows is derived from the injected
 * handlers and choices, so the state can be rebuilt at any time from their current values.
 */
class TapAccessParkingConfirmationViewModel(
    private val parkingHandler: TapAccessParkingStateHandlerImpl,
    private val sharedViewModelScope: CoroutineScope,
    private val parkingAreaInput: ParkingAreaProvider,
    private val vehicleUserChoice: VehicleUserChoice,
    accountUserChoice: AccountSelection,
    creditsHandler: CreditsHandler,
    private val paymentRepo: PaymentDataRepository,
    private val preselectionHandler: PreselectionHandler,
    private val mopDisplayHelper: PaymentMethodFormatter,
    private val configBehavior: KeyValueStore,
    private val accountListItemHandler: AccountStateResolver,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val parkingNoteHandler: PlateInputHandler2<String>,
    private val parkingNoteTracking: ParkingNoteAnalytics2,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val flavor: BrandProvider,
    private val navResultsHandler: ActionRegistry,
    private val recentsRepo: RecentsRepository,
) : Disposable3 {

    /**
     * Completes once the flow's vehicle and account options are preselected (the preselection's own
     * timeout bounds it); the page shows its sheets only after it (TapAccessParkingConfirmationShowEffect).
     */
    val dialogDelay: Deferred<Boolean> = sharedViewModelScope.async { preselectionHandler.ensureOptionsAreSelected() }

    /** The page's start handler, as the page's actions reach it (the continue button's start). */
    val stateHandler: TapAccessParkingStateHandlerImpl get() = parkingHandler

    /**
     * The upstream stays collected for 2000 ms after the last subscriber leaves, so a brief gap
     * between subscribers does not restart it. initialValue is built eagerly from the flows'
     * current values at construction, so state.value is usable before anything subscribes.
     */
    val state: StateFlow<TapAccessParkingConfirmationState> =
        CombineFlows.combine(
            vehicleUserChoice.uiStateFlow,
            accountUserChoice.selectedAccount,
            parkingHandler.parkingResultFlow,
            creditsHandler.credits,
            parkingHandler.stateFlow,
            parkingNoteHandler.state,
            ::createState,
        ).stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = createState(
                vehicle = vehicleUserChoice.uiStateFlow.value,
                account = accountUserChoice.selectedAccount.value,
                tapEvent = parkingHandler.parkingResultFlow.value,
                credits = creditsHandler.credits.value,
                parkingState = parkingHandler.stateFlow.value,
                inputString = parkingNoteHandler.state.value,
            ),
        )

    init {
        sharedViewModelScope.launch {
            // Registration runs inside a launched coroutine, so it happens after construction
            // returns. A String result delivered under this action replaces the note query, and
            // parkingNoteHandler.state then pushes a fresh state through the combine.
            navResultsHandler.registerHandler(
                action = "note_from_parking_start_edit",
                paramConfigClass = String::class,
                handler = { note, _ ->
                    parkingNoteHandler.setQuery(note)
                },
            )
        }
    }

    /**
     * Apart from its synchronous lookups of the parking area, payment data and flags, this is a
     * plain mapping. Those lookups run only when one of the combined flows emits, so a change in
     * them alone does not refresh the state.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    private fun createState(
        vehicle: Vehicle2?,
        account: Account?,
        tapEvent: SingleEvent<TapAccessEvent>?,
        credits: CreditsState,
        parkingState: TapAccessParkingState,
        inputString: String
    ): TapAccessParkingConfirmationState {
        val parkingAreaDetailProxy = parkingAreaInput.getParkingArea()
        // With no account, -1 is used as the id both for the mandatory-note lookup and in the
        // resulting state.
        val parkingUserId = account?.parkingUserId ?: -1
        val isMandatory =
            parkingNoteFeature.isMandatory(accountId = parkingUserId)

        // A note is modelled only when it is mandatory for this account; otherwise parkingNote is
        // null and the note never blocks the button. Example: with a mandatory note, input ""
        // gives Empty and input "A12" gives Filled("A12").
        val parkingNote: PaymentNote? =
            if (isMandatory) {
                when {
                    inputString.isEmpty() -> PaymentNote.Empty
                    else -> PaymentNote.Filled(inputString)
                }
            } else {
                null
            }

        // Branches are checked in order, so blocking conditions win over enabling ones. A Loading
        // or Disabled handler status, a missing vehicle or an empty mandatory note disables the
        // button before a free area, a default vehicle or an active account can enable it.
        // Example: a free area with a vehicle and no account gives ENABLED; a paid area with a
        // non-default vehicle and an inactive account gives DISABLED.
        val continueButtonState = when {
            parkingState.status == TapAccessParkingState.Status.Loading ->
                TapAccessParkingConfirmationState.ContinueButtonState.LOADING

            parkingState.status == TapAccessParkingState.Status.Disabled ->
                TapAccessParkingConfirmationState.ContinueButtonState.DISABLED

            vehicle == null -> TapAccessParkingConfirmationState.ContinueButtonState.DISABLED

            isMandatory && parkingNote is PaymentNote.Empty ->
                TapAccessParkingConfirmationState.ContinueButtonState.DISABLED

            parkingAreaDetailProxy.freeParkingArea ->
                TapAccessParkingConfirmationState.ContinueButtonState.ENABLED

            // vehicle is smart-cast to non-null here because the earlier null branch has already
            // been taken for a missing vehicle.
            vehicle.isDefault -> TapAccessParkingConfirmationState.ContinueButtonState.ENABLED

            account?.isActive() == true -> TapAccessParkingConfirmationState.ContinueButtonState.ENABLED

            else -> TapAccessParkingConfirmationState.ContinueButtonState.DISABLED
        }
        // isUserAnonymous is true when there is no account as well as when the account is private.
        // The payment record is looked up by billing account id once for each of the two free-area
        // fields. priceInfoUrl stays null when garageId is null or blank.
        return TapAccessParkingConfirmationState(
            parkingUserId = parkingUserId,
            parkingAreaId = parkingAreaDetailProxy.id,
            parkingAreaNumber = parkingAreaDetailProxy.areaNumber.toString(),
            parkingAreaName = parkingAreaDetailProxy.areaName ?: "",
            parkingAreaPosition = parkingAreaDetailProxy.areaDisplayPoint,
            parkingAreaTypeId = parkingAreaDetailProxy.areaType,
            parkingAreaCountryCode = parkingAreaDetailProxy.areaCountryCode,
            operatorName = parkingAreaDetailProxy.operatorName,
            parkingAreaPopUpMessage =
                parkingAreaDetailProxy
                    .takeIf { it.showPopUpMessage }
                ?.popUpMessage
                .orEmpty(),
            accountBanner =
                when {
                    // Free areas never show a banner, whatever the account's state. The missing
                    // payment method case is checked before inactivity, so an account that has
                    // neither gets ADD_MOP.
                    parkingAreaDetailProxy.freeParkingArea -> AccountBannerType.NONE
                    account == null -> AccountBannerType.NONE
                    !account.hasValidMop -> AccountBannerType.ADD_MOP
                    account.isInactive() -> AccountBannerType.UPDATE_MOP
                    else -> AccountBannerType.NONE
                },
            accountState = accountListItemHandler.resolveAccountState(account?.parkingUserId),
            continueButtonState = continueButtonState,
            selectedVehicleLpn = vehicle?.licenseNumber.orEmpty(),
            selectedVehicleNickname = vehicle?.nickName.orEmpty(),
            // INFO: plates show logic
            selectedVehicleListItemData = createPlateListItem(
                vehicle?.licenseNumber.orEmpty(),
                vehicle?.countryCode,
                vehicle?.carStateCode,
                vehicle?.nickName,
                vehicle?.make,
                vehicle?.model,
                vehicle?.isBlacklisted ?: false,
                isCarpoolRentEnabled = vehicle?.isCarpoolRentEnabled == true,
                isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
            ),
            plateListItemFlag = plateListItemForParkingFlowsFlag.isEnabled(),
            isDefaultVehicle = vehicle?.isDefault ?: false,
            depotNumber = vehicle?.carpoolDepartmentOnInvoice,
            isUserAnonymous = account?.isPrivate() != false,
            billingAccountDisplayString = account?.let { a ->
                mopDisplayHelper.formatPaymentMethod(a)
            }.orEmpty(),
            creditsState = credits,
            availableSpots = (parkingState.status as? TapAccessParkingState.Status.Available)?.spots,
            parkingNote = parkingNote,
            isAccountActive = account?.isActive() ?: false,
            showTransactionFeeBeforeStart = parkingAreaDetailProxy.showTransactionFeeBeforeStart,
            isFreeParkingArea = parkingAreaDetailProxy.freeParkingArea,
            showFreeAreaWarningDialog =
                account?.billingAccount
                    ?.let { paymentRepo.findByBillingAccountId(it.id) }
                    ?.paymentDevice?.cardExpStatus == CardExpiryStatus.EXPIRED,
            showFreeAreaHint =
                account?.billingAccount?.let { paymentRepo.findByBillingAccountId(it.id) }?.canManagePaymentDevice ?: false,
            tapAccessEvent = tapEvent,
            parkingState = parkingState,
            priceInfoUrl =
                parkingState.garageId
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        "https://maps-web.parkbee.com/en/pages/garage-details/%s?zoneNumber=%d".format(
                            it,
                            parkingState.zoneNumber.toInt(),
                        )
                    },
            shouldShowTapAccessDisclaimer = configBehavior.hasFlag(
                BaseFeatureFlag.OffstreetPriceDetailsBottomSheetTapAccessEnabled,
            ),
            appName = flavor.getBrand().name,
            hasDisclaimerToShow = parkingAreaDetailProxy.areaCountryCode.equals("NL", ignoreCase = true),
        )
    }

    /**
     * Saves the currently shown parking area as a recent search item, and does so only when the
     * recents feature flag is on.
     */
    fun saveRecentItem() {
        if (!configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)) return
        sharedViewModelScope.launch {
            // Reads the last value held by the StateFlow when the coroutine runs, which may lag
            // behind the inputs if nothing is collecting it.
            val currentState = state.value

            // The area number is held as a string. One that does not parse as a Long, such as
            // "12A", means nothing is saved, while "42" becomes 42L.
            val parkingAreaNumberAsInt = currentState.parkingAreaNumber.toLongOrNull()

            if (parkingAreaNumberAsInt != null) {
                // A missing area type is saved as an empty string and a missing display point as
                // null.
                val newRecentItem = RecentItem(
                    id = currentState.parkingAreaId,
                    signageAreaCode = null,
                    areaNumber = parkingAreaNumberAsInt,
                    areaType = currentState.parkingAreaTypeId ?: "",
                    areaDisplayPoint = currentState.parkingAreaPosition?.toLatLng(),
                    countryCode = currentState.parkingAreaCountryCode,
                    areaName = currentState.parkingAreaName,
                    operatorName = currentState.operatorName.orEmpty(),
                )
                recentsRepo.upsertRecent(newRecentItem)
            }
        }
    }

    /**
     * Only the note tracking is notified; the shared scope and the registered result handler are
     * not released here.
     */
    override fun dispose() {
        parkingNoteTracking.onDispose()
    }
}
