/*
 * Looks up the user's corporate account and emits one value into the collector: the billing
 * account settings, or null when there is no account or its billing account has no id.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.CorporateAccounts
import unnamed.CorporateBillingAccountModel
import unnamed.Result5
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FormHolderDelegateImpl.emitBillingSettings(collector: FlowCollector<Result5<CorporateBillingAccountModel>?>) {
    val account = CorporateAccounts.findCorporateAccount(parkingUserId, accountRepository)
    val billingId = account?.billingAccount?.id
    // A missing account, a missing billing account and a null id all lead to the same null
    // emission.
    val result = if (billingId != null) {
        billingAccountRepository.getBillingAccountSettings(billingId)
    } else {
        null
    }
    collector.emit(result)
}
