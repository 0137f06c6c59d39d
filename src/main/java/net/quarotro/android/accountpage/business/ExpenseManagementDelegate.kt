package net.quarotro.android.accountpage.business

import kotlinx.coroutines.flow.StateFlow
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnectionStatusModel

/**
 * The business details' expense management (declared nowhere; written from its implementation,
 * ExpenseManagementDelegateImpl, and its callers, the view model's states): the disconnect's outcome, the disconnect
 * and its reset, and per billing account whether Concur is offered and its connection.
 */
interface ExpenseManagementDelegate {
    val state: StateFlow<ExpenseManagementDisconnectionState>

    fun onExpenseManagementDisconnect(parkingUserId: Long)

    fun reset()

    suspend fun isExpenseManagementVisible(accountId: Long?): Boolean

    suspend fun getExpenseManagementStatus(accountId: Long?): ExpenseManagementConnectionStatusModel?
}
