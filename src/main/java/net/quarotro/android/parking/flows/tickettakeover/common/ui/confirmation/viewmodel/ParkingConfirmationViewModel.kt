/*
 * Builds the parking confirmation screen state for the ticket-takeover flow and handles the two
 * user actions it supports: picking a payment device and saving the area as a recent item. Five
 * flows are merged: the chosen vehicle, the selected account, credits, payment state and parking
 * state. On each emission createState reads the parking area and the brand, flag and payment
 * repositories and flattens everything into one ParkingConfirmationState. Both actions launch into
 * the shared scope. saveRecentItem reads the latest combined state, so it depends on state having
 * been built first.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingState
import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingStateHandlerImpl
import net.quarotro.android.payments.core.models.CardExpiryStatus
import net.quarotro.android.vehicle.plate.createPlateListItem
import net.quarotro.parking.offstreet.payment.handlers.PaymentSelectionSource
import unnamed.AccountSelection
import unnamed.AccountStateResolver
import unnamed.BrandProvider
import unnamed.CreditsHandler
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.BaseFeatureFlag
import unnamed.KeyValueStore
import unnamed.OneAppBrandUtils
import unnamed.ParkingAreaProvider
import unnamed.PaymentDataRepository
import unnamed.PaymentHandler
import unnamed.PaymentMethodFormatter
import unnamed.PaymentState
import unnamed.PlateListItemFlag
import unnamed.PreselectionHandler
import unnamed.RecentItem
import unnamed.RecentsRepository
import unnamed.Vehicle2
import unnamed.VehicleUserChoice
import unnamed.toLatLng

/**
 * The shared scope is supplied from outside, so every launched job and the stateIn sharing live as
 * long as that scope rather than this object.
 */
class ParkingConfirmationViewModel(
    val parkingHandler: ParkingStateHandlerImpl,
    val sharedViewModelScope: CoroutineScope,
    val ticketTakeoverParkingAreaInput: ParkingAreaProvider,
    val vehicleUserChoice: VehicleUserChoice,
    accountUserChoice: AccountSelection,
    creditsHandler: CreditsHandler,
    val paymentRepo: PaymentDataRepository,
    val paymentHandler: PaymentHandler,
    val preselectionHandler: PreselectionHandler,
    val mopDisplayHelper: PaymentMethodFormatter,
    val accountListItemHandler: AccountStateResolver,
    val configBehavior: KeyValueStore,
    val flavor: BrandProvider,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    val recentsRepo: RecentsRepository,
) {

    // Without the payment method selector the payment state stays empty
    val paymentState: StateFlow<PaymentState?> =
        if (OneAppBrandUtils.isUsBrand(flavor.getBrand()) &&
            configBehavior.hasFlag(BaseFeatureFlag.OffstreetTicketTakeoverPaymentMethodSelectorEnabled)
        ) {
            // The selected account's parkingUserId is read once, at construction. Switching
            // accounts later does not re-select the payment source here.
            paymentHandler.selectSource(
                PaymentSelectionSource.TicketTakeover,
                accountUserChoice.selectedAccount.value?.parkingUserId,
            ).state
        } else {
            MutableStateFlow(null)
        }

    /**
     * The initial value is built synchronously from each source's current value, so state.value is
     * usable before any collector subscribes. WhileSubscribed(2000L) keeps the upstream combine
     * running for two seconds after the last subscriber leaves.
     */
    val state: StateFlow<ParkingConfirmationState> = combine(
        vehicleUserChoice.uiStateFlow,
        accountUserChoice.selectedAccount,
        creditsHandler.credits,
        paymentState,
        parkingHandler.state,
        ::createState,
    ).stateIn(
        sharedViewModelScope,
        SharingStarted.WhileSubscribed(2000L),
        createState(
            vehicleUserChoice.uiStateFlow.value,
            accountUserChoice.selectedAccount.value,
            creditsHandler.credits.value,
            paymentState.value,
            parkingHandler.state.value,
        ),
    )

    /**
     * The parking area comes from a getter, not a combined flow. A change to the area only shows
     * up when one of the five flows emits again.
     */
    fun createState(
        vehicle: Vehicle2?,
        account: Account?,
        creditsState: CreditsState,
        paymentState: PaymentState?,
        parkingState: ParkingState,
    ): ParkingConfirmationState {
        val parkingArea = ticketTakeoverParkingAreaInput.getParkingArea()
        // Branch order decides the result. A missing vehicle disables the button even in a free
        // area. A free area, a default vehicle or an active account each enables it. For example,
        // a non-default vehicle in a paid area with an inactive account falls through to DISABLED.
        val continueButtonState = when {
            vehicle == null -> ParkingConfirmationState.ContinueButtonState.DISABLED
            parkingArea.freeParkingArea -> ParkingConfirmationState.ContinueButtonState.ENABLED
            vehicle.isDefault -> ParkingConfirmationState.ContinueButtonState.ENABLED
            account != null && account.isActive() -> ParkingConfirmationState.ContinueButtonState.ENABLED
            parkingHandler.state.value.statusMessage == ParkingState.StatusMessage.Loading ->
                ParkingConfirmationState.ContinueButtonState.DISABLED
            else -> ParkingConfirmationState.ContinueButtonState.DISABLED
        }
        val areaId = parkingArea.id
        val areaNumber = parkingArea.areaNumber.toString()
        val areaName = parkingArea.areaName ?: ""
        val displayPoint = parkingArea.areaDisplayPoint
        val areaType = parkingArea.areaType
        val countryCode = parkingArea.areaCountryCode
        val signageAreaCode = parkingArea.signageAreaCode
        val operatorName = parkingArea.operatorName
        // Empty when showPopUpMessage is false or when the message itself is null.
        val popUpMessage = parkingArea.takeIf { it.showPopUpMessage }?.popUpMessage ?: ""
        // With no account, the state treats the user as private and inactive.
        val isPrivate = account?.isPrivate() ?: true
        val isActive = account?.isActive() ?: false
        // Empty when there is no account or when the formatter yields null.
        val paymentMethod = (if (account != null) mopDisplayHelper.formatPaymentMethod(account) else null) ?: ""
        val licenseNumber = vehicle?.licenseNumber ?: ""
        val carpoolDepartmentOnInvoice = vehicle?.carpoolDepartmentOnInvoice
        val nickName = vehicle?.nickName ?: ""
        val isDefault = vehicle?.isDefault ?: false
        // A missing valid payment method is checked before inactivity. An account that has no
        // valid method and is also inactive gets ADD_MOP, not UPDATE_MOP. Free areas never show a
        // banner.
        val type = when {
            parkingArea.freeParkingArea -> ParkingConfirmationState.AccountBannerType.NONE
            account == null -> ParkingConfirmationState.AccountBannerType.NONE
            !account.hasValidMop -> ParkingConfirmationState.AccountBannerType.ADD_MOP
            account.isInactive() -> ParkingConfirmationState.AccountBannerType.UPDATE_MOP
            else -> ParkingConfirmationState.AccountBannerType.NONE
        }
        val accountListItem = accountListItemHandler.resolveAccountState(account?.parkingUserId)
        val freeParkingArea = parkingArea.freeParkingArea
        // False when there is no billing account, no stored payment record, no device, or an
        // expiry status other than EXPIRED.
        val isCardExpired = account?.billingAccount?.let { billingAccount ->
            paymentRepo.findByBillingAccountId(billingAccount.id)?.paymentDevice?.cardExpStatus ==
                CardExpiryStatus.EXPIRED
        } ?: false
        // Repeats the repository lookup from the expiry check. A missing billing account or record
        // yields false.
        val canManagePaymentDevice = account?.billingAccount?.let { billingAccount ->
            paymentRepo.findByBillingAccountId(billingAccount.id)?.canManagePaymentDevice
        } ?: false
        // Re-evaluates the same brand and flag condition that chose the paymentState source, this
        // time on every emission.
        val isPaymentMethodSelectorEnabled = OneAppBrandUtils.isUsBrand(flavor.getBrand()) &&
            configBehavior.hasFlag(BaseFeatureFlag.OffstreetTicketTakeoverPaymentMethodSelectorEnabled)
        val showTransactionFeeBeforeStart = parkingArea.showTransactionFeeBeforeStart
        val brandName = flavor.getBrandName()
        val brand = flavor.getBrand()
        // A plate item is always built, even without a vehicle. In that case it gets an empty
        // license number, null details and false for the blacklist and carpool flags.
        val plateListItem = createPlateListItem(
            vehicle?.licenseNumber ?: "",
            vehicle?.countryCode,
            vehicle?.carStateCode,
            vehicle?.nickName,
            vehicle?.make,
            vehicle?.model,
            vehicle != null && vehicle.isBlacklisted,
            vehicle != null && vehicle.isCarpoolRentEnabled,
            defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
        )
        val plateListItemEnabled = plateListItemForParkingFlowsFlag.isEnabled()
        return ParkingConfirmationState(
            areaId,
            areaNumber,
            areaName,
            displayPoint,
            areaType,
            countryCode,
            signageAreaCode,
            operatorName,
            type,
            accountListItem,
            continueButtonState,
            popUpMessage,
            licenseNumber,
            nickName,
            isDefault,
            carpoolDepartmentOnInvoice,
            isPrivate,
            paymentMethod,
            creditsState,
            plateListItem,
            plateListItemEnabled,
            isActive,
            showTransactionFeeBeforeStart,
            freeParkingArea,
            isCardExpired,
            canManagePaymentDevice,
            parkingState,
            brandName,
            brand,
            isPaymentMethodSelectorEnabled,
            paymentState,
        )
    }

    /**
     * Fire-and-forget: the selection runs in the shared scope, and any resulting change reaches
     * the UI only through paymentState.
     */
    fun onPaymentDeviceSelected(deviceId: String?) {
        sharedViewModelScope.launch {
            paymentHandler.onPaymentDeviceIdSelected(deviceId)
        }
    }

    /**
     * With the recents flag off, nothing is launched. Otherwise the state is read when the
     * coroutine runs, not at call time.
     */
    fun saveRecentItem() {
        if (!configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)) {
            return
        }
        sharedViewModelScope.launch {
            val value = state.value
            // areaNumber is the string form of the parking area's number, so it must parse back to
            // a Long. For example, "1234" becomes 1234L and is saved, while a non-numeric string
            // gives null and silently skips saving.
            val areaNumber = value.areaNumber.toLongOrNull()
            if (areaNumber != null) {
                val recentItem = RecentItem(
                    value.areaId,
                    value.signageAreaCode,
                    areaNumber,
                    value.areaType ?: "",
                    value.displayPoint?.toLatLng(),
                    value.countryCode,
                    value.areaName,
                    value.operatorName.orEmpty(),
                )
                // An upsert, so saving the same area repeatedly updates its entry instead of
                // adding duplicates, as far as the repository keys it that way.
                recentsRepo.upsertRecent(recentItem)
            }
        }
    }
}
