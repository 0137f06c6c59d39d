/*
 * Builds the screen state for one billing account's business payment settings from the payment
 * data, the current accounts snapshot, the payment settings info message and the invoice status.
 * Two coroutines started in init collect repository flows and write into one MutableStateFlow.
 * Each payment-data emission that matches this billing account runs onPaymentData, which loads and
 * tracks the info message and builds the device view. Invoice emissions only refresh the unpaid
 * count. refreshUnpaidInvoicesCount asks the invoices repository for a new status, and the invoice
 * collector recomputes the count whenever the status flow emits.
 */
package net.quarotro.android.payments.businesspaymentsettings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.payments.paymentdeviceview.model.B2BDisplayType
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.BillingAccountIdArgument
import unnamed.BusinessPaymentSettingsSingleMopState
import unnamed.InfoMessageTracker
import unnamed.InvoicesRepository
import unnamed.KeyValueStore
import unnamed.NavigationSourceSavedState
import unnamed.PaymentDataRepository
import unnamed.PaymentSettingsService
import unnamed.getLongFromHandle
import unnamed.joinDistinctNames

class BusinessPaymentSettingsSingleMopViewModel(
    savedStateHandle: SavedStateHandle,
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val accountRepo: AccountStore,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentSettingsRepo: PaymentSettingsService,
    private val invoicesRepository: InvoicesRepository,
    private val mapper: PaymentDeviceViewMapper,
    private val configBehavior: KeyValueStore,
    private val tracking: InfoMessageTracker,
) : ViewModel() {
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    private val billingAccountId = BillingAccountIdArgument.BILLING_ACCOUNT_ID.getLongFromHandle(savedStateHandle)
    /**
     * Read once at construction from the current accounts snapshot, so later account changes do
     * not update it; it is false when no account has this billing account.
     */
    internal val isPrepaid: Boolean =
        accountRepo.accountsFlow().value.find { it.billingAccount?.id == billingAccountId }?.isPrepaid() ?: false
    /**
     * The parking user of the business account whose billing account this is (the top-up page's argument), from the
     * current accounts snapshot; null when no account has this billing account.
     */
    internal val parkingUserId: Long?
        get() = accountRepo.accountsFlow().value.find { it.billingAccount?.id == billingAccountId }?.parkingUserId
    internal val _state = MutableStateFlow(BusinessPaymentSettingsSingleMopState())
    /**
     * The screen-facing read-only view of _state; upstream sharing stops 5000 ms after the last
     * subscriber leaves.
     */
    val state: StateFlow<BusinessPaymentSettingsSingleMopState> =
        _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = _state.value)

    init {
        viewModelScope.launch {
            paymentDataRepo.getPaymentDataList().collect { list ->
                val paymentData = list.find { it.billingAccountId == billingAccountId }
                // A list without this billing account keeps the screen loading instead of clearing
                // earlier content.
                if (paymentData != null) {
                    onPaymentData(paymentData)
                } else {
                    _state.update { it.copy(isLoading = true) }
                }
            }
        }
        viewModelScope.launch {
            invoicesRepository.getInvoicesStatusFlow().collect {
                _state.update {
                    // The count is read from the repository for this billing account rather than
                    // from the emitted value, so any status emission triggers a recount.
                    it.copy(unpaidInvoicesCount = invoicesRepository.getUnpaidInvoicesCount(billingAccountId))
                }
            }
        }
    }

    private suspend fun onPaymentData(paymentData: PaymentData) {
        val editable = paymentData.canManagePaymentDevice
        // The edit permission is also passed as the parkingEnabled argument, so one flag both
        // shapes the settings request and gates the device view, buttons and invoices.
        val infoMessage = loadPaymentSettings(paymentData.billingAccountId, editable)
        tracking.track(infoMessage, paymentData.canManagePaymentDevice, navigationSource)
        // If the account is not in the snapshot, the state stays loading (see the run branch) even
        // though the info message was already loaded and tracked.
        accountRepo.accountsFlow().value.find { it.billingAccount?.id == billingAccountId }?.let { account ->
            val companyName = account.name?.joinDistinctNames(defaultValue = "") ?: ""
            val subscriptionType = account.parkingUser.productPackage?.name ?: ""
            // The device view is built only for editable accounts and only for the expired and
            // about-to-expire statuses; read-only accounts get null and no action buttons.
            val deviceViewState = if (editable) {
                mapper.mapToPaymentViewUnified(
                    paymentData = paymentData,
                    companyName = companyName,
                    b2BDisplayType = B2BDisplayType.PAYMENT_DEVICE,
                    allowedStatusTypes = listOf(
                        DisplayablePaymentStatus.EXPIRED,
                        DisplayablePaymentStatus.ABOUT_TO_EXPIRE,
                    ),
                )
            } else {
                null
            }
            // Invoices are shown only when the feature flag is on and the device is manageable;
            // for example, a flag that is on with a non-manageable device still hides them.
            _state.update {
                it.copy(
                    isLoading = false,
                    companyName = companyName,
                    subscriptionType = subscriptionType,
                    billingAccountId = paymentData.billingAccountId,
                    paymentDeviceViewState = deviceViewState,
                    showActionButtons = editable,
                    infoMessage = infoMessage,
                    showInvoices = configBehavior.hasFlag(CoreFeatureFlags.IsPayShowInvoicesEnabled) && editable,
                )
            }
        } ?: run {
            _state.update { it.copy(isLoading = true) }
        }
    }

    private suspend fun loadPaymentSettings(billingAccountId: Long, parkingEnabled: Boolean): InfoMessage? {
        // A failed settings call yields a null info message, which is still tracked and stored
        // rather than surfaced as an error.
        return paymentSettingsRepo.getBusinessPaymentSettings(billingAccountId, parkingEnabled).getOrNull()
    }

    /**
     * Does nothing when no payment data exists for this billing account, when the invoices flag is
     * off, or when the device is not manageable, which is the same condition that shows the
     * invoices.
     */
    fun refreshUnpaidInvoicesCount() {
        viewModelScope.launch {
            val billingAccountId = billingAccountId
            paymentDataRepo.findByBillingAccountId(billingAccountId)?.let {
                if (configBehavior.hasFlag(CoreFeatureFlags.IsPayShowInvoicesEnabled) && it.canManagePaymentDevice) {
                    invoicesRepository.fetchInvoicesStatus(listOf(billingAccountId))
                }
            }
        }
    }
}
