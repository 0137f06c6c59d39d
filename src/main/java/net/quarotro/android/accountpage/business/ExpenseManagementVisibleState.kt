package net.quarotro.android.accountpage.business

import unnamed.BusinessAccountDataState

/**
 * Determines if expense management is visible based on the current state.
 */
class ExpenseManagementVisibleState(
    private val viewModel: BusinessDetailsViewModel,
) {
    /**
     * Yields false when the account or its billing account is missing, since the delegate gets a
     * null id.
     */
    suspend operator fun invoke(
        accountState: BusinessAccountDataState,
    ): Boolean {
        return viewModel.expenseManagementDelegate.isExpenseManagementVisible(accountState.account?.billingAccount?.id)
    }
}
