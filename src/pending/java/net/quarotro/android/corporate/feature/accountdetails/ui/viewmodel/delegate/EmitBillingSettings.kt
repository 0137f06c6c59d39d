package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.CorporateAccounts
import unnamed.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits null when no account or billing account id is found, which the collector's filter drops.
 */
internal suspend fun FormHolderDelegateImpl.emitBillingSettings(collector: FlowCollector<DataResult?>) {
    val account = CorporateAccounts.findAccount(parkingUserId, accountRepository)
    val billingId = account?.billingAccount?.id
    val result = if (billingId != null) {
        billingAccountRepository.getBillingAccountSettings(billingId)
    } else {
        null
    }
    collector.emit(result)
}
