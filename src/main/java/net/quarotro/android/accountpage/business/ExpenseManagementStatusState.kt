/*
 * Gets the expense management connection status for the account's billing ID through the view
 * model's expense management delegate.
 */
package net.quarotro.android.accountpage.business

import unnamed.BusinessAccountDataState
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnectionStatusModel

/**
 * Fetches the current status of expense management for the business account.
 */
class ExpenseManagementStatusState(
    private val viewModel: BusinessDetailsViewModel,
) {
    suspend operator fun invoke(
        accountState: BusinessAccountDataState,
    ): ExpenseManagementConnectionStatusModel? {
        // If the account or its billing account is missing, null is passed as the ID instead of
        // throwing.
        return viewModel.expenseManagementDelegate.getExpenseManagementStatus(accountState.account?.billingAccount?.id)
    }
}
