/*
 * Builds the single UI state of the manual ANPR parking confirmation page and forwards the page's
 * actions to the start, payment and note handlers. Six input flows (vehicle choice, selected
 * account, credits, payment selection, parking start state and note text) are merged by
 * CombineFlows.combine and mapped through createState into one StateFlow in the shared scope. The
 * parking area is not one of those flows: createState pulls it from the provider each time it
 * runs. Option preselection starts asynchronously at construction, and the init block registers a
 * navigation result handler for the edited note. onConfirm and onCancel go through the start
 * handler's state, which then flows back into the page state.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingStateHandlerImpl
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState.AccountBannerType
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState.ConfirmButtonState
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.onDispose
import net.quarotro.android.payments.core.models.CardExpiryStatus
import net.quarotro.android.vehicle.plate.createPlateListItem
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource
import unnamed.AccountDetails2
import unnamed.AccountStateResolver
import unnamed.AccountSelection
import unnamed.ActionRegistry
import unnamed.BrandProvider
import unnamed.CombineFlows
import unnamed.BaseFeatureFlag.OffstreetDiscountCodesForAnprStartSessionEnabled
import unnamed.BaseFeatureFlag.OffstreetPriceDetailsBottomSheetAnprEnabled
import unnamed.BaseFeatureFlag.OffstreetUsManualAnprPaymentMethodSelectorEnabled
import unnamed.CreditsHandler
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.Disposable
import unnamed.KeyValueStore
import unnamed.MixpanelOrProfileAction
import unnamed.NoteActionHandler
import unnamed.OneAppBrandUtils
import unnamed.ParkingAreaProvider
import unnamed.ParkingNoteAnalytics2
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingTracker
import unnamed.PaymentDataRepository
import unnamed.PaymentHandler
import unnamed.PaymentMethodFormatter
import unnamed.PaymentNote
import unnamed.PaymentState
import unnamed.PlateInputHandler2
import unnamed.PlateListItemFlag
import unnamed.PreselectionHandler
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.toPaymentType

/**
 * Lives in sharedViewModelScope rather than owning a scope, so every coroutine it launches shares
 * that scope's lifetime.
 */
class ParkingConfirmationViewModel(
    private val parkingHandler: ParkingStateHandlerImpl,
    private val sharedViewModelScope: CoroutineScope,
    private val manualAnprParkingAreaInput: ParkingAreaProvider,
    private val vehicleUserChoice: VehicleUserChoice,
    accountUserChoice: AccountSelection,
    creditsHandler: CreditsHandler,
    private val paymentHandler: PaymentHandler,
    private val paymentRepo: PaymentDataRepository,
    private val preselectionHandler: PreselectionHandler,
    private val mopDisplayHelper: PaymentMethodFormatter,
    private val accountListItemHandler: AccountStateResolver,
    private val accountDetailsMapper: ParkingTracker,
    private val configBehavior: KeyValueStore,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val flavor: BrandProvider,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    val parkingNoteHandler: PlateInputHandler2<String>,
    private val parkingNoteTracking: ParkingNoteAnalytics2,
    private val navResultsHandler: ActionRegistry
) : Disposable {

    /**
     * Completes once the page's options are preselected; the page shows its content after it (awaitAndShow and the
     * route's show effect read it). Declared nowhere: written as the tap access twin's dialogDelay.
     */
    val readiness: Deferred<Boolean> = sharedViewModelScope.async { preselectionHandler.ensureOptionsAreSelected() }

    /**
     * The payment method selector is wired only for US brands with the selector flag on;
     * createState checks the same condition for showPaymentMethodsSelector, so the selector is
     * shown only when this flow is live.
     */
    val paymentStateFlow: StateFlow<PaymentState?> =
        if(OneAppBrandUtils.isUsBrand(flavor.getBrand()) && configBehavior.hasFlag(OffstreetUsManualAnprPaymentMethodSelectorEnabled)) {
            // Read once at construction: a later account change does not reselect the payment
            // source, and with no account selected null is passed.
            val parkingUserId = accountUserChoice.selectedAccount.value?.parkingUserId
            paymentHandler.selectSource(PaymentSelectionSource.ManualAnpr, parkingUserId).state
        } else {
            // A constant null flow keeps the combine at six inputs, so createState simply receives
            // a null payment state.
            MutableStateFlow(null)
        }

    /**
     * WhileSubscribed(2000L) keeps the upstream flows collected for two seconds after the last
     * subscriber leaves, e.g. across a configuration change. The initial value is built
     * synchronously from the inputs' current values, so the first reader gets a complete state
     * before any emission.
     */
    val state: StateFlow<ParkingConfirmationState> = CombineFlows.combine(
        vehicleUserChoice.uiStateFlow,
        accountUserChoice.selectedAccount,
        creditsHandler.credits,
        paymentStateFlow,
        parkingHandler.state,
        parkingNoteHandler.state,
        ::createState
    )
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(2000L),
            createState(
                vehicleUserChoice.uiStateFlow.value,
                accountUserChoice.selectedAccount.value,
                creditsHandler.credits.value,
                paymentStateFlow.value,
                parkingHandler.state.value,
                parkingNoteHandler.state.value,
            )
        )

    /**
     * Runs after readiness, paymentStateFlow and state are initialised, because Kotlin runs
     * property initialisers and init blocks in declaration order.
     */
    init {
        // Listens for the note edited from the parking start screen
        sharedViewModelScope.launch {
            // The key "note_from_parking_start_edit" has to match the one the note editing screen
            // posts its String result under.
            navResultsHandler.registerHandler(
                "note_from_parking_start_edit",
                NoteActionHandler(this@ParkingConfirmationViewModel),
                String::class
            )
        }
    }

    /**
     * Runs once for the initial value and again on every combined emission, so any side effect
     * here repeats on each one. publicState is the note text.
     */
    fun createState(
        vehicle: Vehicle2?,
        account: Account?,
        credits: CreditsState,
        paymentState: PaymentState?,
        parkingState: ParkingState,
        publicState: String,
    ) : ParkingConfirmationState {

        val parkingAreaEntity = manualAnprParkingAreaInput.getParkingArea()
        // -1L stands in for "no account" both in the mandatory note check and in the state's first
        // field.
        val useId = account?.parkingUserId ?: -1L
        val showPaymentNote = parkingNoteFeature.isMandatory(useId)
        // For example, a mandatory note with text "" gives Empty, which disables the confirm
        // button; "ABC" gives Filled("ABC"); a non-mandatory note gives null and hides the field.
        val parkingNote = if(showPaymentNote){
            if(publicState.isEmpty()) PaymentNote.Empty else PaymentNote.Filled(publicState)
        } else {
            null
        }

        // Order matters: Loading wins over everything, then a missing note, then a missing
        // vehicle. A free area or a default vehicle enables the button without an account check.
        // Otherwise the account must be active, e.g. a non-default vehicle in a paid area with no
        // account gives DISABLED.
        val confirmBtnState = when {
            parkingState.confirmationPhase == ParkingState.ConfirmationPhase.Loading -> ConfirmButtonState.LOADING
            showPaymentNote && parkingNote is PaymentNote.Empty -> ConfirmButtonState.DISABLED
            vehicle == null -> ConfirmButtonState.DISABLED
            parkingAreaEntity.freeParkingArea -> ConfirmButtonState.ENABLED
            vehicle.isDefault -> ConfirmButtonState.ENABLED
            account?.isActive() == true -> ConfirmButtonState.ENABLED
            else -> ConfirmButtonState.DISABLED
        }

        val parkingAreaId = parkingAreaEntity.id
        val areaNumber = parkingAreaEntity.areaNumber
        val parkingAreaName = parkingAreaEntity.areaName ?: ""
        val infoMessage = if (parkingAreaEntity.showPopUpMessage) parkingAreaEntity.popUpMessage ?: "" else ""
        val areaType = parkingAreaEntity.areaType

        // With no account the page treats the user as private and inactive.
        val isPrivate = account?.isPrivate() ?: true
        val isActive = account?.isActive() ?: false
        val accountDisplayName = account?.let { mopDisplayHelper.formatPaymentMethod(account) } ?: ""

        val vehicleNumber = vehicle?.licenseNumber ?: ""
        val carpoolDepartment = vehicle?.carpoolDepartmentOnInvoice
        val nickName = vehicle?.nickName ?: ""
        val isDefaultVehicle = vehicle?.isDefault ?: false
        val billingAccountId = account?.billingAccount?.id ?: -1L

        // A missing valid payment method (ADD_MOP) takes precedence over an inactive account
        // (UPDATE_MOP). Free areas and a missing account never show a banner.
        val accountBannerType = when {
            parkingAreaEntity.freeParkingArea -> AccountBannerType.NONE
            account == null -> AccountBannerType.NONE
            !account.hasValidMop -> AccountBannerType.ADD_MOP
            account.isInactive() -> AccountBannerType.UPDATE_MOP
            else -> AccountBannerType.NONE
        }

        val accountUiState = accountListItemHandler.resolveAccountState(account?.parkingUserId)

        val isFreeParking = parkingAreaEntity.freeParkingArea

        // False when there is no account, no billing account, no repository record or no device;
        // the same lookup is repeated for canManageMop.
        val hasExpiredCard = account?.billingAccount?.let {
            paymentRepo.findByBillingAccountId(it.id)?.paymentDevice?.cardExpStatus == CardExpiryStatus.EXPIRED
        } ?: false

        val canManageMop = account?.billingAccount?.let {
            paymentRepo.findByBillingAccountId(it.id)?.canManagePaymentDevice == true
        } ?: false

        val showDiscountCodes = configBehavior.hasFlag(OffstreetDiscountCodesForAnprStartSessionEnabled)
        val showPaymentMethodsSelector = OneAppBrandUtils.isUsBrand(flavor.getBrand()) && configBehavior.hasFlag(
            OffstreetUsManualAnprPaymentMethodSelectorEnabled)
        val showTransactionFeeBeforeStart = parkingAreaEntity.showTransactionFeeBeforeStart

        val accountDetails = account?.let {
            val paymentTypeName = account.paymentType ?: ""
            val methodType = PaymentMethodType.fromName(paymentTypeName)
            val methodTypeId = methodType.id

            // An unknown or absent payment type name (null becomes "") sends this tracking event
            // on every createState run while such an account stays selected, not just once.
            if (methodTypeId == PaymentMethodType.UNKNOWN.id) {
                accountDetailsMapper.appTracker.trackEvent(
                    "Android default payment icon load",
                    MixpanelOrProfileAction(paymentTypeName, 0)
                )
            }
            // companyName is filled only for corporate accounts. For credit cards lastFourNumbers
            // is a space, four bullets and the card's last four characters, e.g. card number
            // ending 5678 gives " •••• 5678"; takeLast returns the whole number if it is shorter
            // than four.
            AccountDetails2(
                type = account.toPaymentType(),
                id = account.id,
                isPrivate = account.isPrivate(),
                isActive = account.isActive(),
                companyName = if (account.isCorporate()) account.name ?: "" else "",
                methodType = methodTypeId,
                displayName = accountDetailsMapper.mopDisplayHelper.formatPaymentMethod(account),
                lastFourNumbers = if (account.isCreditCard()) " \u2022\u2022\u2022\u2022 ${account.cardNumber.takeLast(4)}" else null,
                parkingUserId = account.parkingUserId
            )
        }

        val showPriceDetails = configBehavior.hasFlag(OffstreetPriceDetailsBottomSheetAnprEnabled)
        val countryCode = parkingAreaEntity.areaCountryCode
        // Case-insensitive, so "nl" and "NL" both count.
        val isNL = countryCode.equals("NL", ignoreCase = true)

        val parkingFields = persistentListOf<Any>()
        val appName = flavor.getBrandName()
        val brand = flavor.getBrand()

        val isPlateEnabled = plateListItemForParkingFlowsFlag.isEnabled()
        // Built even without a vehicle, with an empty plate and false flags, so the state always
        // carries a list item.
        val vehicleListItem =  createPlateListItem(
            vehicle?.licenseNumber ?: "",
            countryCode = vehicle?.countryCode,
            stateCode = vehicle?.carStateCode,
            nickName = vehicle?.nickName,
            make = vehicle?.make,
            model = vehicle?.model,
            isBlacklisted = vehicle?.isBlacklisted ?: false,
            isCarpoolRentEnabled = vehicle?.isCarpoolRentEnabled ?: false,
            isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled())

        // Arguments are positional, so their order has to follow the state class's constructor
        // parameters exactly.
        return ParkingConfirmationState(
            useId,
            parkingAreaId,
            areaNumber,
            parkingAreaName,
            accountBannerType,
            accountUiState,
            infoMessage,
            vehicleNumber,
            nickName,
            isDefaultVehicle,
            carpoolDepartment,
            vehicleListItem,
            isPlateEnabled,
            isPrivate,
            accountDisplayName,
            credits,
            showPaymentMethodsSelector,
            showDiscountCodes,
            billingAccountId,
            parkingFields,
            areaType,
            isActive,
            showTransactionFeeBeforeStart,
            isFreeParking,
            hasExpiredCard,
            canManageMop,
            confirmBtnState,
            parkingState,
            accountDetails,
            showPriceDetails,
            isNL,
            appName,
            brand,
            paymentState,
            parkingNote,
        )
    }

    /**
     * The start handler, as the page's pieces call it (ParkingConfirmationOnConfirm / ParkingConfirmationOnCancel:
     * `viewModel.router`; declared nowhere).
     */
    val router: ParkingStateHandlerImpl get() = parkingHandler

    /** The page's start (the callbacks' confirmAction): the start handler starts the parking. */
    fun onConfirm() {
        router.confirm()
    }

    /** The error sheet's close (the callbacks' cancelAction): the confirmation returns to its idle phase. */
    fun onCancel() {
        // update replaces the value atomically and copy keeps the other fields. The Idle phase
        // flows back through parkingHandler.state into state, so the button leaves LOADING.
        router.state.update {
            it.copy(
                confirmationPhase = ParkingState.ConfirmationPhase.Idle
            )
        }
    }

    /**
     * Launched in the shared scope and returned as a Job, so the caller can wait for or cancel the
     * selection without owning a scope.
     */
    fun onPaymentDeviceSelected(paymentDeviceId: String?): Job =
        sharedViewModelScope.launch {
            paymentHandler.onPaymentDeviceIdSelected(paymentDeviceId)
        }

    override fun dispose() {
        // onDispose is the extension imported from the tap access confirmation package; dispose
        // does nothing else.
        parkingNoteTracking.onDispose()
    }
}
