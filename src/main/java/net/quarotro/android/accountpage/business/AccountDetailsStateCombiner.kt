package net.quarotro.android.accountpage.business

import net.quarotro.android.accountpage.common.model.AccountDetails
import unnamed.BusinessAccountDataState
import unnamed.toAccountDetails

/**
 * Combines multiple states to produce the [AccountDetails] of the business account.
 * (The navigation, expense management and validation inputs and the business fields they set wait in
 * AccountDetailsStateCombiner.2.kt.)
 */
class AccountDetailsStateCombiner(
    private val viewModel: BusinessDetailsViewModel,
) {
    /**
     * Returns null while the account has not loaded; every other input is ignored until then, so
     * callers must treat null as "nothing to show yet".
     */
    fun combine(
        accountState: BusinessAccountDataState,
    ): AccountDetails? {
        // Get values from UI state
        val account = accountState.account ?: return null

        // Builds the base details from the account and the view model's validation results, then
        // overrides the business-specific fields below via copy.
        val details = account.toAccountDetails()

        return details
    }
}
