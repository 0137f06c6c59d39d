/*
 * Looks up the user's corporate billing account and emits its settings to the given collector. It
 * always emits exactly one value, which may be null.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import unnamed.CorporateAccounts
import unnamed.CorporateBillingAccountModel
import unnamed.Result5
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FormHolderDelegateImpl.loadBillingSettings(
    collector: FlowCollector<Result5<CorporateBillingAccountModel>?>
) {
    // The chain gives null when either the corporate account or its billing account is missing,
    // and the settings repository is then never called.
    collector.emit(
        CorporateAccounts.findCorporateAccount(parkingUserId, accountRepository)
            ?.billingAccount
            ?.let { account -> billingAccountRepository.getBillingAccountSettings(account.id) }
    )
}
