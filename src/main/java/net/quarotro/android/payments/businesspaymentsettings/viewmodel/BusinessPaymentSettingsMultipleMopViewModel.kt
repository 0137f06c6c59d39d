/*
 * Builds the business payment settings screen state for the billing account named in the saved
 * state. `refreshData` starts the work: it marks the state as loading, replaces any earlier
 * collector, refreshes the payment data repository, then collects its payment data list. For each
 * emission it picks the entry for this billing account and passes it to `onPaymentData`, which
 * fetches the info message, records the seen event, finds the matching account, maps its payment
 * devices to view rows and writes the result into `mutableState`. The UI reads `state`, and the
 * edit sheet actions go straight to `editSheet`.
 */
package net.quarotro.android.payments.businesspaymentsettings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.payments.paymentdeviceview.model.B2BDisplayType
import net.quarotro.android.payments.paymentmethods.edit.ui.MmopEditPaymentMethodSheetHandlerImpl

import unnamed.AccountStore
import unnamed.ApiResult3
import androidx.lifecycle.ViewModel
import unnamed.BillingAccountIdArgument
import unnamed.BusinessPaymentSettingsMultipleMopState
import unnamed.AnalyticsRecorderHolder15
import unnamed.BusinessPaymentSettingsSeenEvent
import unnamed.NavigationSourceSavedState
import unnamed.PaymentDataRepository
import unnamed.PaymentSettingsService
import unnamed.PaymentProfileDeviceView
import unnamed.PaymentProfile2
import unnamed.getLongFromHandle
import unnamed.joinDistinctNames
import unnamed.toPaymentDevice

class BusinessPaymentSettingsMultipleMopViewModel(
    savedStateHandle: SavedStateHandle,
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val accountRepo: AccountStore,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentSettingsRepo: PaymentSettingsService,
    private val tracking: AnalyticsRecorderHolder15,
    private val mapper: PaymentDeviceViewMapper,
    val editSheet: MmopEditPaymentMethodSheetHandlerImpl,
) : ViewModel() {
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    /**
     * Read once at construction and used both to pick the payment data entry and to find the
     * matching account.
     */
    private val billingAccountId: Long = BillingAccountIdArgument.BILLING_ACCOUNT_ID.getLongFromHandle(savedStateHandle)

    /**
     * Written only by this class; every write uses `update` with `copy`, so fields not named in a
     * step keep their previous values.
     */
    private val mutableState = MutableStateFlow(BusinessPaymentSettingsMultipleMopState())
    /**
     * Holds the collector from the last `refreshData` call so the next call can cancel it.
     */
    private var refreshJob: Job? = null
    /**
     * The upstream is a `MutableStateFlow`, so the value survives the 5-second `WhileSubscribed`
     * stop and a new subscriber sees the latest state at once.
     */
    val state =
        mutableState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), mutableState.value)

    /**
     * The settings request and the seen event run before the account lookup, so they happen even
     * when no account matches and the state ends in error.
     */
    private suspend fun onPaymentData(paymentData: PaymentData) {
        val infoMessage = loadPaymentSettings(paymentData.billingAccountId, paymentData.canManagePaymentDevice)
        tracking.analyticsRecorder.track(BusinessPaymentSettingsSeenEvent(null, paymentData.canManagePaymentDevice, navigationSource))
        // Reads only the current snapshot of the accounts flow, so an account that arrives later
        // is picked up only on the next payment data emission.
        val account = accountRepo.accountsFlow().value.firstOrNull { it.billingAccount?.id == billingAccountId }

        if (account != null) {
            val companyName = account.name?.joinDistinctNames("").orEmpty()
            val subscriptionType = account.parkingUser.productPackage?.name.orEmpty()
            val paymentProfile = paymentData.paymentProfile
            // Null when the profile or its device list is null. Devices whose mapper returns null
            // are dropped, so three devices with one unmappable give two rows.
            val paymentDeviceViewData = paymentProfile
                ?.paymentDevices
                ?.mapNotNull { paymentDevice ->
                    val paymentDataForDevice = paymentData.copy(
                        paymentDevice = paymentDevice.toPaymentDevice(),
                    )
                    val paymentId = paymentDevice.id

                    // As an expression this `when` must cover every subtype; only cards use the
                    // unified mapper, and they allow every displayable status.
                    val paymentDeviceView = when (paymentDevice) {
                        is PaymentProfile2.Card -> mapper.mapToPaymentViewUnified(
                            paymentDataForDevice,
                            b2BDisplayType = B2BDisplayType.PAYMENT_DEVICE,
                            allowedStatusTypes = DisplayablePaymentStatus.entries,
                        )
                        is PaymentProfile2.Wallet -> mapper.toPaymentWalletViewData(paymentDevice, null, null)
                        is PaymentProfile2.GooglePay -> mapper.toViewData(paymentDevice)
                        is PaymentProfile2.ApplePayRecurring -> mapper.toViewData(paymentDevice)
                    }

                    paymentDeviceView?.let {
                        PaymentProfileDeviceView(paymentId, it, paymentDevice.deviceType)
                    }
                }?.toImmutableList()

            // Clears both loading and error, so a successful emission replaces an earlier error
            // state.
            mutableState.update {
                it.copy(
                    isLoading = false,
                    isError = false,
                    companyName = companyName,
                    subscriptionType = subscriptionType,
                    billingAccountId = paymentData.billingAccountId,
                    infoMessage = infoMessage,
                    paymentProfile = paymentProfile,
                    isAdmin = paymentData.canManagePaymentDevice,
                    paymentDeviceViewData = paymentDeviceViewData
                )
            }
        } else {
            mutableState.update {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

    /**
     * Any non-success result yields null, so a failed settings call leaves the screen usable with
     * no info message instead of setting the error flag.
     */
    private suspend fun loadPaymentSettings(billingAccountId: Long, canManagePaymentDevice: Boolean): InfoMessage? =
        when (val response = paymentSettingsRepo.getBusinessPaymentSettings(billingAccountId, canManagePaymentDevice)) {
            is ApiResult3.Success -> response.value
            else -> null
        }

    fun refreshData() {
        // Resets the error flag so a retry from the error state shows loading first.
        mutableState.update { it.copy(isLoading = true, isError = false) }

        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            paymentDataRepo.refresh()

            // Each call cancels the collector launched by the previous call, so only one collector
            // runs and every emission is handled once. Later emissions of the flow keep updating
            // the state after the refresh.
            paymentDataRepo.getPaymentDataList()
                .collect { paymentDataList ->
                    val paymentData = paymentDataList.firstOrNull { data ->
                        data.billingAccountId == billingAccountId
                    }

                    // A missing entry sets the error state; a later emission that contains the
                    // account clears it through `onPaymentData`.
                    if (paymentData != null) {
                        onPaymentData(paymentData = paymentData)
                    } else {
                        mutableState.update {
                            it.copy(isLoading = false, isError = true)
                        }
                    }
                }
        }
    }

    /** A card row opens its edit sheet. */
    fun editPaymentProfile(paymentProfileDeviceId: String) = editSheet.openEditPaymentMethod(paymentProfileDeviceId)

    /** The sheet's dismissal. */
    fun dismissEditSheet() = editSheet.clearTransientState()

    /** The sheet's default-method action for the device. */
    fun deletePaymentProfile(paymentProfileDeviceId: String) = editSheet.setPaymentMethodForFeature(paymentProfileDeviceId)
}
