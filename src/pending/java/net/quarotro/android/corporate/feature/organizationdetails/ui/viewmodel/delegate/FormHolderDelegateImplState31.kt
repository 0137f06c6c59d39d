package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.Result5
import unnamed.findCorporateAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly once; null means no corporate account, no billing account, or a null settings
 * result.
 */
internal suspend fun FormHolderDelegateImpl.loadBillingSettings(
    collector: FlowCollector<Result5?>
) {
    collector.emit(
        accountRepository.findCorporateAccount(parkingUserId)
            ?.billingAccount
            ?.let { account -> billingAccountRepository.getBillingAccountSettings(account.id) }
    )
}
