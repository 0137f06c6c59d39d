/*
 * Drives the payment settings screen by holding a single view state that is rebuilt from several
 * repositories and exposed as a StateFlow, plus a one-shot event stream for the
 * add-private-account flow. refreshPaymentSettingsData fetches settings from the service, and
 * applyPaymentSettings stores the response and sets a multiple-MOP switch. A collector started in
 * init waits for that switch, combines it with the payment data list, and fills either the
 * multiple-MOP section or the private and business single-MOP sections. A separate collector
 * recomputes unpaid invoice counts whenever invoice status changes. Analytics events are recorded
 * each time settings are applied.
 */
package net.quarotro.android.payments.paymentsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.core.models.DisplayablePaymentStatus
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.payments.paymentmethods.edit.ui.MmopEditPaymentMethodSheetHandlerImpl
import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentSettingsV2RequestBody
import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentUser
import net.quarotro.android.payments.repo.paymentsettings.models.response.InfoMessageSection
import net.quarotro.android.payments.repo.paymentsettings.models.response.PaymentSettingsResponse
import unnamed.AccountStore
import unnamed.DelegatingTracker
import unnamed.BusinessMultipleMopInfo
import unnamed.CreditInfo
import unnamed.InfoMessageMapper
import unnamed.InfoMessageTracker
import unnamed.InvoicesRepository
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceView
import unnamed.PaymentProfile2
import unnamed.PaymentProfileDeviceView
import unnamed.PaymentSettingsMultipleMopSeenEvent
import unnamed.PaymentSettingsResult
import unnamed.PaymentSettingsScreenSeenEvent
import unnamed.PaymentSettingsScreenSeenEvent.CardAudience
import unnamed.PaymentSettingsScreenSeenEvent.ExpiredCardAudience
import unnamed.PaymentSettingsScreenSeenEvent.SuspendedAccountAudience
import unnamed.PaymentSettingsScreenSeenEvent.MissingPaymentMethodAudience
import unnamed.PaymentSettingsService
import unnamed.PaymentSettingsViewState
import unnamed.PriceFormatter2
import unnamed.PrivateAccountResult
import unnamed.PrivateMultipleMopInfo
import unnamed.R
import unnamed.ResourceFormatter
import unnamed.SingleMopPaymentInfo
import unnamed.joinDistinctNames
import unnamed.toPaymentDevice

/**
 * Every state change goes through uiState.update, so concurrent writers from the init collectors
 * and the public methods each apply their copy to the latest state instead of overwriting each
 * other.
 */
class PaymentSettingsViewModel(
    private val accountRepo: AccountStore,
    private val paymentSettingsRepo: PaymentSettingsService,
    private val paymentDataRepo: PaymentDataRepository,
    private val invoiceRepository: InvoicesRepository,
    private val mapper: PaymentDeviceViewMapper,
    val editPaymentMethodSheetHandler: MmopEditPaymentMethodSheetHandlerImpl,
    private val tracking: InfoMessageTracker,
    val analyticsRecorder: DelegatingTracker,
    private val configBehavior: KeyValueStore,
    private val currencyUtils: PriceFormatter2,
    val local: KeyValueStore2,
    private val resourcesProvider: ResourceFormatter,
) : ViewModel() {

    private val uiState = MutableStateFlow(PaymentSettingsViewState())
    val uiStateFlow: StateFlow<PaymentSettingsViewState> = uiState.asStateFlow()

    /**
     * With replay 0 and no extra buffer, an event emitted while nothing collects is dropped, so
     * the screen must be collecting before onAddPrivateAccount finishes.
     */
    private val events: MutableSharedFlow<PrivateAccountResult> = MutableSharedFlow(replay = 0)
    val eventsFlow: SharedFlow<PrivateAccountResult> = events.asSharedFlow()

    // Null until payment settings have been applied; selects how the payment data is mapped.
    private val _paymentData = MutableStateFlow<Boolean?>(null)


    /**
     * The two collectors run for the life of viewModelScope; the second stays idle until
     * applyPaymentSettings has been called at least once.
     */
    init {

        viewModelScope.launch {
            // The emitted invoice status is ignored; each emission only re-reads unpaid counts
            // from the repository for the accounts already in state.
            invoiceRepository.getInvoicesStatusFlow().collect { _ ->
                uiState.update {
                    it.copy(
                        privateSingleMopPaymentInfo = it.privateSingleMopPaymentInfo.withUnpaidCount(),
                        businessSingleMopPaymentInfos = it.businessSingleMopPaymentInfos.map { info -> info.withUnpaidCount() },
                    )
                }
            }
        }


        viewModelScope.launch {

            // filterNotNull holds back the payment data list until the multiple-MOP switch is set,
            // and after that combine re-runs the block whenever either the switch or the payment
            // data list emits.
            _paymentData.filterNotNull().combine(paymentDataRepo.getPaymentDataList()) { first, second ->
                Pair(
                    first,
                    second
                )
            }.collect { (isMultipleMop, paymentDataList) ->

                if (isMultipleMop) {
                    // Both flags come from the payment data list, not from the account list, so an
                    // account without payment data is not counted here.
                    val hasPrivateAccount = paymentDataList.any { it.isPrivate }
                    val hasBusinessAccounts = paymentDataList.any { !it.isPrivate }

                    val privatePaymentData = paymentDataList.firstOrNull { it.isPrivate }
                    // If private payment data exists but has no payment profile, requireNotNull
                    // throws IllegalArgumentException inside this collector.
                    val privateMultipleMopInfo = privatePaymentData?.let { paymentData ->
                        val profile = requireNotNull(paymentData.paymentProfile) {
                            "Payment profile is required for multiple MOP payment info"
                        }
                        // Each device gets its own copy of the payment data with that device set,
                        // so cards are mapped one at a time; any device whose view maps to null is
                        // dropped from the list.
                        val deviceViews = profile.paymentDevices.mapNotNull { device ->
                            val devicePaymentData = paymentData.copy(paymentDevice = device.toPaymentDevice())
                            val deviceView = when (device) {
                                is PaymentProfile2.Card -> mapToPaymentDeviceView(devicePaymentData)
                                is PaymentProfile2.Wallet -> mapper.toPaymentWalletViewData(device, null, null)
                                is PaymentProfile2.GooglePay -> mapper.toViewData(device)
                                is PaymentProfile2.ApplePayRecurring -> mapper.toViewData(device)
                            }
                            deviceView?.let { PaymentProfileDeviceView(device.id, it, device.deviceType) }
                        }
                        PrivateMultipleMopInfo(
                            profile,
                            paymentData.billingAccountId,
                            deviceViews.toImmutableList(),
                            configBehavior.hasFlag(CoreFeatureFlags.MitaVikWalletEnabled),
                        )
                    }

                    // This reads the current account snapshot; a change to accounts alone does not
                    // re-run the block, because only the switch and the payment data are combined.
                    // Accounts without a billing account are skipped, a missing name becomes
                    // "---", and the status is null when no payment data matches the billing
                    // account id.
                    val businessMultipleMopInfo = accountRepo.accountsFlow().value
                        .filter { !it.isPrivate() }
                        .mapNotNull { account ->
                            account.billingAccount?.let { billingAccount ->
                                BusinessMultipleMopInfo(
                                    billingAccount.id,
                                    account.name?.let { name ->
                                        name.joinDistinctNames(
                                            resourcesProvider.format(R.string.payment_device_view_business_account)
                                        )
                                    } ?: "---",
                                    paymentDataList.firstOrNull { it.billingAccountId == billingAccount.id }
                                        ?.getDisplayStatus(),
                                )
                            }
                        }

                    uiState.update {
                        it.copy(
                            hasPrivateAccount = hasPrivateAccount,
                            hasBusinessAccounts = hasBusinessAccounts,
                            multipleMopPaymentInfo = it.multipleMopPaymentInfo.copy(
                                privateMultipleMopInfo = privateMultipleMopInfo,
                                businessMultipleMopInfo = businessMultipleMopInfo,
                            ),
                        )
                    }
                    // Ends this emission here, so the invoice fetch and the single-MOP fields
                    // below are skipped in multiple-MOP mode.
                    return@collect
                }

                // The billing account ids come from the repository's current list value rather
                // than from the combined list, keeping only entries that can manage a payment
                // device.
                if (configBehavior.hasFlag(CoreFeatureFlags.IsPayShowInvoicesEnabled)) {
                    invoiceRepository.fetchInvoicesStatus(
                        paymentDataRepo.getPaymentDataList().value
                            .filter { it.canManagePaymentDevice }
                            .map { it.billingAccountId }
                    )
                }

                val privatePaymentData = paymentDataList.firstOrNull { it.isPrivate }
                val businessPaymentData = paymentDataList.filter { !it.isPrivate }

                // A missing private account falls back to an empty default info, while
                // hasPrivateAccount below still reports false.
                val privateAccountInfo =
                    privatePaymentData?.toSingleMopPaymentInfo() ?: SingleMopPaymentInfo()
                val corporateAccounts =
                    businessPaymentData.map { it.toSingleMopPaymentInfo() }

                uiState.update {
                    it.copy(
                        hasPrivateAccount = privatePaymentData != null,
                        hasBusinessAccounts = businessPaymentData.isNotEmpty(),
                        privateSingleMopPaymentInfo = privateAccountInfo,
                        businessSingleMopPaymentInfos = corporateAccounts,
                    )
                }

            }

        }

    }

    /**
     * Unpaid counts are read from the repository at mapping time; later changes reach state
     * through withUnpaidCount in the invoice status collector.
     */
    private fun PaymentData.toSingleMopPaymentInfo(): SingleMopPaymentInfo {

        return SingleMopPaymentInfo(
            hasMOP = isPaymentMethodPresent(),
            canManagePaymentDevice = canManagePaymentDevice,
            billingAccountId = billingAccountId,
            paymentViewData = mapToPaymentDeviceView(this),
            showInvoices = configBehavior.hasFlag(CoreFeatureFlags.IsPayShowInvoicesEnabled),
            unpaidInvoicesCount = invoiceRepository.getUnpaidInvoicesCount(billingAccountId),
        )
    }


    /**
     * Entries without a billing account id are returned unchanged because there is no key to look
     * up a count.
     */
    private fun SingleMopPaymentInfo.withUnpaidCount(): SingleMopPaymentInfo {
        val id = billingAccountId ?: return this
        return copy(unpaidInvoicesCount = invoiceRepository.getUnpaidInvoicesCount(id))
    }


    fun mapToPaymentDeviceView(paymentData: PaymentData): PaymentDeviceView? {

        // The account name is null when no account's billing account id matches, and the mapper
        // receives that null as is.
        val accountName =
            accountRepo.accountsFlow().value.firstOrNull { it.billingAccount?.id == paymentData.billingAccountId }?.name

        // Passing every DisplayablePaymentStatus entry means no status is filtered out of the
        // resulting view.
        return mapper.mapToPaymentViewUnified(
            paymentData,
            accountName,
            allowedStatusTypes = DisplayablePaymentStatus.entries,
        )
    }


    fun onAddPrivateAccount() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }

            // A non-null result from fetch is taken as the new billing account id; a null result
            // at any step goes to the error branch. If no loaded account matches the id, the
            // success event carries an empty string.
            accountRepo.fetch()?.getData()?.let { billingAccountId ->
                val accounts = accountRepo.accountsFlow().value
                val account = accounts.firstOrNull { it.billingAccount?.id == billingAccountId }
                events.emit(PrivateAccountResult.OnPrivateAccountSuccess(account?.uniqueId.orEmpty()))
            } ?: run {
                // Only the error path resets loading here; on success loading stays true until
                // clearLoading is called.
                uiState.update { it.copy(isLoading = false) }
                events.emit(PrivateAccountResult.OnPrivateAccountAddError)
            }
        }
    }

    fun clearLoading() {
        uiState.update { it.copy(isLoading = false) }
    }

    fun applyPaymentSettings(response: PaymentSettingsResponse, fromService: Boolean) {

        // Setting this value is what releases the payment data collector in init and decides which
        // branch it takes on every later emission.
        _paymentData.update { fromService }
        val infoMessages = response.infoMessages?.map(InfoMessageMapper::toInfoMessage)


        // Amounts that are zero or negative become null, so they are not shown. For example,
        // promotionsCredit 0.0 gives availableDiscounts null, while 5.0 gives a price formatted in
        // the credits currency. A response without credits info yields a default CreditInfo.
        val creditsMapper =
            response.promotionsInfo?.creditsInfo?.let { credits ->
                CreditInfo(
                    balance = currencyUtils.formatPrice(credits.currency, credits.balance),
                    availableDiscounts = credits.promotionsCredit
                        ?.takeIf { it > 0.0 }
                        ?.let { amount ->
                            currencyUtils.formatPrice(credits.currency, amount)
                        },
                    availableParkingCredit = credits.parkingCredit
                        ?.takeIf { it > 0.0 }
                        ?.let { amount ->
                            currencyUtils.formatPrice(credits.currency, amount)
                        },
                    hasPricingVariations = true
                )
            } ?: CreditInfo()

        // Both messages take the first match only; the B2C one is chosen from already mapped
        // messages by their mapped section, the B2B one from the raw response by its section and
        // is then mapped.
        val b2CInfoMessage =
            infoMessages?.firstOrNull { it.section == InfoMessage.Section.B2C }

        val b2bInfoMessage =
            response.infoMessages
                ?.find { it.infoSection == InfoMessageSection.B2B }
                ?.let(InfoMessageMapper::toInfoMessage)

        uiState.update {
            it.copy(
                isMultipleMop = fromService,
                isLoading = false,
                helpUrl = response.helpUrl,
                payFineUrl = response.payFineUrl,
                privateCreditInfo = creditsMapper,
                privateInfoMessage = b2CInfoMessage,
                businessInfoMessage = b2bInfoMessage,
            )
        }

        // In multiple-MOP mode only the seen event is tracked, and the banner audience event below
        // is never sent.
        if (fromService) {
            tracking.analyticsRecorder.track(PaymentSettingsMultipleMopSeenEvent())
            return
        }

        var cardAboutToExpireBannerShown: CardAudience = CardAudience.None
        var expiredCardBannerShown: ExpiredCardAudience = ExpiredCardAudience.None
        var suspendedAccountBannerShown: MissingPaymentMethodAudience =
            MissingPaymentMethodAudience.None
        var missingPaymentMethodBannerShown: SuspendedAccountAudience =
            SuspendedAccountAudience.None

        if (infoMessages != null) {
            val hasB2C = infoMessages.any { it.section == InfoMessage.Section.B2C }
            val hasB2B = infoMessages.any { it.section == InfoMessage.Section.B2B }
            // The section flags are computed over all messages, not per type. For example, one B2C
            // ABOUT_TO_EXPIRE message and one B2B EXPIRED message give hasBoth true, so both the
            // about-to-expire and expired audiences become Both.
            val hasBoth = hasB2C && hasB2B

            // An audience stays None when no message of that type exists, or when such messages
            // exist but none has section B2C or B2B.
            if (infoMessages.any { it.type == InfoMessage.Type.ABOUT_TO_EXPIRE }) {
                cardAboutToExpireBannerShown = when {
                    hasBoth -> CardAudience.Both
                    hasB2C -> CardAudience.Private
                    hasB2B -> CardAudience.Corporate
                    else -> CardAudience.None
                }
            }
            if (infoMessages.any { it.type == InfoMessage.Type.EXPIRED }) {
                expiredCardBannerShown = when {
                    hasBoth -> ExpiredCardAudience.Both
                    hasB2C -> ExpiredCardAudience.Private
                    hasB2B -> ExpiredCardAudience.Corporate
                    else -> ExpiredCardAudience.None
                }
            }
            if (infoMessages.any { it.type == InfoMessage.Type.SUSPENDED }) {
                suspendedAccountBannerShown = when {
                    hasBoth -> MissingPaymentMethodAudience.Both
                    hasB2C -> MissingPaymentMethodAudience.Private
                    hasB2B -> MissingPaymentMethodAudience.Corporate
                    else -> MissingPaymentMethodAudience.None
                }
            }
            if (infoMessages.any { it.type == InfoMessage.Type.INACTIVE }) {
                missingPaymentMethodBannerShown = when {
                    hasBoth -> SuspendedAccountAudience.Both
                    hasB2C -> SuspendedAccountAudience.Private
                    hasB2B -> SuspendedAccountAudience.Corporate
                    else -> SuspendedAccountAudience.None
                }
            }
        }

        // Sent only in single-MOP mode, once per applyPaymentSettings call, even if no banner
        // applies.
        tracking.analyticsRecorder.track(
            PaymentSettingsScreenSeenEvent(
                cardAboutToExpireAudience = cardAboutToExpireBannerShown,
                expiredCardAudience = expiredCardBannerShown,
                suspendedAccountAudience = suspendedAccountBannerShown,
                missingPaymentMethodAudience = missingPaymentMethodBannerShown,
            )
        )
    }

    fun refreshPaymentSettingsData() {
        // Loading is set before the coroutine starts, so the screen shows it before the request
        // begins.
        uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            fetchPaymentSettingsData()
        }
    }

    private suspend fun fetchPaymentSettingsData() {
        try {
            // buildPaymentSettingsRequest runs inside the try, so its NoSuchElementException when
            // there are no accounts is caught below and only clears loading.
            when (val result = paymentSettingsRepo.getPaymentSettingsV2(buildPaymentSettingsRequest())) {
                is PaymentSettingsResult.Success -> {
                    // Whether any payment data has a payment profile becomes the multiple-MOP
                    // switch passed to applyPaymentSettings.
                    val hasPaymentProfile =
                        paymentDataRepo.getPaymentDataList().value.any { it.paymentProfile != null }

                    if (hasPaymentProfile) {
                        // The payment data is refreshed before the settings are applied, and only
                        // in multiple-MOP mode.
                        paymentDataRepo.refresh()
                    }

                    applyPaymentSettings(result.response, hasPaymentProfile)
                }
                is PaymentSettingsResult.Error -> clearLoading()
            }
        } catch (e: NoSuchElementException) {
            // Other exceptions are not caught here and propagate out of the coroutine launched by
            // refreshPaymentSettingsData.
            clearLoading()
        }
    }


    /**
     * The parking user id comes from the first private account, or else from the first account;
     * first() throws NoSuchElementException if the list is empty.
     */
    fun buildPaymentSettingsRequest(): PaymentSettingsV2RequestBody {
        val accounts = accountRepo.accountsFlow().value
        val privateAccount = accounts.firstOrNull { it.isPrivate() }
        // Each payment data entry becomes one PaymentUser. It is prepaid only if a matching
        // account says so (false when none matches), and it is typed "PRIVATE" or "CORPORATE" from
        // its isPrivate flag.
        return PaymentSettingsV2RequestBody(
            privateAccount?.parkingUserId
                ?: accounts.first().parkingUserId,
            paymentDataRepo.getPaymentDataList().value.map { paymentData ->
                PaymentUser(
                    paymentData.billingAccountId,
                    accountRepo.accountsFlow().value
                        .firstOrNull {
                            it.billingAccount?.id == paymentData.billingAccountId
                        }?.isPrepaid() ?: false,
                    paymentData.canManagePaymentDevice,
                    if (paymentData.isPrivate) "PRIVATE" else "CORPORATE"
                )
            }
        )
    }
}
