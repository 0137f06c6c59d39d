package net.quarotro.android.activity.accountfilter

import unnamed.AccountFilterViewModel

/**
 * A null selectedAccountId leaves the current selection untouched; only non-null ids reach
 * selectAccount.
 */
internal suspend fun accountFilterScreenEffect(
    selectedAccountId: Long?,
    viewModel: AccountFilterViewModel,
) {
    // Only a known account id is passed on for selection
    if (selectedAccountId != null) {
        viewModel.accountSelection.selectAccount(selectedAccountId)
    }
}
