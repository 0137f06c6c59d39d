package net.quarotro.android.camerapark.redesigned.vehicledetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.updateCameraPark
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStore
import unnamed.AccountUiState
import unnamed.AccountStateResolver
import unnamed.BrandProvider
import unnamed.CarEligibility
import unnamed.CarRepository
import unnamed.BaseFeatureFlag
import unnamed.KeyValueStore
import unnamed.LoadState6
import unnamed.OneAppBrandUtils
import unnamed.PaymentAnalyticsTracker
import unnamed.PaymentHandler
import unnamed.CarState2
import unnamed.TrackingCallbacks
import unnamed.VehicleDetailsState

/**
 * The redesigned camera-park vehicle details page's view model.
 * (The names its lines use are the tree's: the accounts are the AccountStore, the
 * selected car with its two region checks is CarState2 (isEligible, isRestricted, as the first flow's CarViewModel
 * checks them), the load state the redesigned flow's LoadState6, the account row's state AccountUiState (the
 * resolver's resolveAccountState; the starting one is ListItemTypeMop(single account), as the resolver answers for no
 * account), the deactivation the first flow's updateCameraPark, the chosen payment device the handler's
 * onPaymentDeviceIdSelected; the selector's brand check is the US brands' (the flag is the US manual camera park's).)
 */
class VehicleDetailsViewModel(
    private val sharedViewModelScope: CoroutineScope,
    internal val tracker: PaymentAnalyticsTracker,
    internal val carRepo: CarRepository,
    internal val accountRepo: AccountStore,
    internal val vehicleRegionLpnHelper: CarEligibility,
    private val configBehavior: KeyValueStore,
    private val flavor: BrandProvider,
    internal val paymentHandler: PaymentHandler,
    private val accountListItemHandler: AccountStateResolver
) : ViewModel() {

    // payment state is only observed when the payment method selector is enabled
    private val paymentState = (if (isPaymentSelectorEnabled()) paymentHandler.state else flowOf(null))
        .stateIn(sharedViewModelScope, SharingStarted.Eagerly, null)

    /**
     * The single-account flag is read once from the accounts flow's current value and is not
     * updated if accounts change later. The starting account is Account.EMPTY until
     * onAccountSelected replaces it.
     */
    internal val uiStateFlow = MutableStateFlow(
        VehicleDetailsState(
            null,
            LoadState6.Default,
            Account.EMPTY,
            isPaymentSelectorEnabled(),
            flavor.getBrand(),
            null,
            AccountUiState.ListItemTypeMop(accountRepo.accountsFlow().value.size == 1)
        )
    )

    /**
     * The account-list item state is recomputed whenever uiStateFlow changes, not only when the
     * account changes. It and paymentState use the eagerly started shared scope, so they keep
     * running after the last subscriber leaves, while the combined flow stops after 2000 ms.
     */
    val uiState: StateFlow<VehicleDetailsState> = combine(
        uiStateFlow,
        paymentState,
        uiStateFlow.map { accountListItemHandler.resolveAccountState(it.account.parkingUserId) }
            .stateIn(
                sharedViewModelScope,
                SharingStarted.Eagerly,
                AccountUiState.ListItemTypeMop(accountRepo.accountsFlow().value.size == 1)
            )
    ) { state, payment, accountListItemState ->
        state.copy(paymentState = payment, accountListItemState = accountListItemState)
    }.stateIn(sharedViewModelScope, SharingStarted.WhileSubscribed(2000L), uiStateFlow.value)

    fun resetLoadingState() {
        uiStateFlow.update { it.copy(loadingState = LoadState6.Default) }
    }

    /**
     * A null car returns at once: no loading state, no callbacks, and onSuccess is never called.
     */
    fun deactivateCameraPark(car: Car?, account: Account, onSuccess: () -> Unit) {
        if (car == null) {
            return
        }
        // Loading is set before the coroutine starts, so the UI shows it at once. Both the success
        // and failure callbacks return the state to Idle.
        uiStateFlow.update { it.copy(loadingState = LoadState6.Loading) }
        viewModelScope.launch {
            updateCameraPark(
                false,
                car,
                account,
                {
                    // Re-setting the same car refreshes the derived region and licence plate after
                    // the camera-park change.
                    setCar(car)
                    resetLoadingState()
                    onSuccess()
                },
                { resetLoadingState() },
                carRepo
            )
        }
    }

    /**
     * The page's car (the details-v2 page sets it from its route): each new value looks the car and its camera-park
     * account up again.
     * (regNum, onNavigationResult, onDisable and onDismiss are declared nowhere; written
     * from the details-v2 page's calls: the lookup is LookUpVehicleDetailsCarV2, as the first flow's registrationNumber
     * runs its lookup; the result is the payment selector's chosen device; the deactivation is deactivateCameraPark on
     * the state's car and account (as VehicleDetailsSaveAction passes them), whose success closes the page; the
     * dismiss is the error's, back to the default load state.)
     */
    var regNum: String = ""
        set(value) {
            field = value
            viewModelScope.launch { lookUpVehicleDetailsCarV2(value) }
        }

    fun onNavigationResult(paymentDeviceId: String?) {
        paymentDeviceId?.let { onPaymentDeviceSelected(it) }
    }

    fun onDisable(state: VehicleDetailsState, navigation: TrackingCallbacks, regNum: String) {
        deactivateCameraPark(state.car?.car, state.account) { navigation.onCleared() }
    }

    fun onDismiss() {
        resetLoadingState()
    }

    fun onAccountSelected(account: Account) {
        uiStateFlow.update { it.copy(account = account) }
    }

    /**
     * Region and licence plate are derived when the car is set, and are not recalculated on later
     * reads.
     */
    fun setCar(car: Car) {
        uiStateFlow.update {
            it.copy(
                car = CarState2(car, vehicleRegionLpnHelper.isEligible(car), vehicleRegionLpnHelper.isRestricted(car))
            )
        }
    }

    fun onPaymentDeviceSelected(paymentDeviceId: String) {
        viewModelScope.launch {
            paymentHandler.onPaymentDeviceIdSelected(paymentDeviceId)
        }
    }

    /**
     * Both conditions must hold. The result is evaluated separately at each call, including the
     * two reads made during construction.
     */
    fun isPaymentSelectorEnabled(): Boolean =
        OneAppBrandUtils.isUsBrand(flavor.getBrand()) &&
            configBehavior.hasFlag(BaseFeatureFlag.OffstreetUsManualAnprPaymentMethodSelectorEnabled)
}
