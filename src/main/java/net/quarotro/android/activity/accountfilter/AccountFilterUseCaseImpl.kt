/*
 * Builds the account filter rows from the account store's current snapshot and keeps the selected
 * row in a state flow. Rows are built once at construction, marked with the stored selection, and
 * rebuilt in full on each selectAccount call. A parkingUserId is mapped to a uniqueId through the
 * last-built list. findItem builds a separate untitled row for one account and falls back to the
 * stored selection.
 */
package net.quarotro.android.activity.accountfilter

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.account.selector.toAccountSummary
import net.quarotro.android.account.selector.toPaymentAccountModel
import net.quarotro.android.R
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import unnamed.AccountFilterUseCase
import unnamed.AccountItem
import unnamed.AccountSelection
import unnamed.AccountStore
import unnamed.LeadingIcon
import unnamed.PaymentDeviceStringIds
import unnamed.ResourceFormatter
import unnamed.joinDistinctNames

class AccountFilterUseCaseImpl @Inject constructor(
    private val accountRepo: AccountStore,
    private val accountUserChoice: AccountSelection,
    private val resourcesProvider: ResourceFormatter,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
) : AccountFilterUseCase {

    /**
     * Содержит список аккаунтов с отметкой выбранного
     */
    private val accountItemsState = MutableStateFlow(
        buildItems(
            selectedUniqueId = accountUserChoice.selectedAccount.value?.uniqueId
        )
    )

    /**
     * A read-only view; only selectAccount changes the underlying state.
     */
    private val itemsFlow: StateFlow<List<AccountItem>> = accountItemsState.asStateFlow()

    override fun getItemsFlow(): StateFlow<List<AccountItem>> = itemsFlow

    /**
     * Reads the store's current value, so it can differ from the size of the built list if the
     * store has changed since.
     */
    override fun getAccountCount(): Int = accountRepo.accountsFlow().value.size

    /**
     * An id missing from the store counts as private.
     */
    override fun isPrivateAccount(parkingUserId: Long): Boolean {
        return accountRepo
            .accountsFlow().value
            .firstOrNull { it.parkingUserId == parkingUserId }
            ?.isPrivate()
            ?: true
    }

    override fun findItem(parkingUserId: Long?): AccountItem? {
        if (parkingUserId != null) {
            // Resolved through the last-built list rather than the store. A row built here always
            // comes out selected, because its own uniqueId is the one compared, and it has an
            // empty title.
            val uniqueId = findUniqueId(parkingUserId)
            accountRepo.accountsFlow().value
                .firstOrNull { it.uniqueId == uniqueId }
                ?.let { buildItemFromAccount(it, selectedAccountUniqueId = uniqueId, includeTitle = false) }
                ?.let { return it }
        }
        // Fallback to the stored selection, also selected and untitled; returns null when nothing
        // is stored.
        accountUserChoice.selectedAccount.value
            ?.let { buildItemFromAccount(it, selectedAccountUniqueId = accountUserChoice.selectedAccount.value?.uniqueId, includeTitle = false) }
            ?.let { return it }
        return null
    }

    override fun selectAccount(parkingUserId: Long) {
        // Example: with accounts (1, "a") and (2, "b"), selectAccount(2) finds "b" in the current
        // list and rebuilds both rows with only "b" selected. An unknown id leaves no row
        // selected. AccountSelection is not changed here.
        accountItemsState.update {
            buildItems(
                selectedUniqueId = findUniqueId(parkingUserId = parkingUserId)
            )
        }
    }

    private fun buildItems(selectedUniqueId: String?): List<AccountItem> = accountRepo
        .accountsFlow().value
        .map { buildItemFromAccount(it, selectedAccountUniqueId = selectedUniqueId, includeTitle = true) }

    private fun buildItemFromAccount(
        account: Account,
        selectedAccountUniqueId: String?,
        includeTitle: Boolean,
    ): AccountItem {
        val paymentAccount = account.toPaymentAccountModel()
        // The company name is the account name joined with the business-account label through
        // joinDistinctNames, or empty when the name is null.
        val paymentDeviceViewData = paymentDeviceViewMapper.mapToPaymentViewUnified(
            paymentData = paymentAccount,
            companyName = account.name
                ?.let { it.joinDistinctNames(resourcesProvider.format(PaymentDeviceStringIds.payment_device_view_business_account)) }
                .orEmpty(),
            forceAccountView = false,
        )

        // Icon priority: an account summary gives the business icon; otherwise the mapper's icon
        // is used, or the credit-card icon if it has none. With no mapper data at all, the
        // add-card icon is used.
        val leadingIconRes = when {
            account.toAccountSummary() != null -> LeadingIcon.RallyIcon(LeadingIconResB2B)
            paymentDeviceViewData != null -> paymentDeviceViewData.icon ?: LeadingIcon.RallyIcon(LeadingIconResCreditCard)
            else -> LeadingIcon.RallyIcon(LeadingIconResAddCreditCard)
        }
        val description = resourcesProvider.format(
            if (account.isPrivate()) {
                R.string.account_selector_private_account
            } else {
                R.string.account_selector_business_account
            }
        )
        return AccountItem(
            parkingUserId = account.parkingUserId,
            uniqueId = account.uniqueId,
            isPersonalAccount = account.isPrivate(),
            leadingIconRes = leadingIconRes,
            attribute = paymentDeviceViewData?.secondaryText,
            showB2bIcon = !account.isPrivate(),
            description = description,
            title = if (includeTitle) {
                // Titles appear only in the full list: the summary's company name when present,
                // otherwise the mapper text or empty.
                val accountSummary = account.toAccountSummary()
                if (accountSummary != null) accountSummary.companyName else paymentDeviceViewData?.text.orEmpty()
            } else {
                ""
            },
            isSelected = account.uniqueId == selectedAccountUniqueId,
            paymentViewData = paymentDeviceViewData,
        )
    }

    /**
     * Searches the built rows, not the store, so accounts added to the store after the last build
     * are not found.
     */
    private fun findUniqueId(parkingUserId: Long): String? {
        return accountItemsState.value
            .firstOrNull { it.parkingUserId == parkingUserId }
            ?.uniqueId
    }
}
