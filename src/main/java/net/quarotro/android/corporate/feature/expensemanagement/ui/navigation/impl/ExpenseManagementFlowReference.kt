/*
 * Wraps the view model's deep link handler as a plain three-argument function, so it fits a (code,
 * geolocation, correlationId) callback such as HandleExpenseManagementDeepLink's onResult.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel

/**
 * Forwards deep link data to [ExpenseManagementViewModel].
 */
internal class ExpenseManagementFlowReference(
    private val viewModel: ExpenseManagementViewModel,
) : (String, String, String?) -> Unit {

    override fun invoke(code: String, geolocation: String, correlationId: String?) {
        // A null correlationId is passed through unchanged.
        viewModel.handleDeepLinkData(code, geolocation, correlationId)
    }
}
