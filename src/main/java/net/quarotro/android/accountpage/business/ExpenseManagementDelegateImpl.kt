package net.quarotro.android.accountpage.business

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.accountrepo.implementation.ExpenseManagementRepositoryImpl
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnectionStatusModel
import unnamed.KeyValueStore
import unnamed.Result3

/**
 * Implementation of [ExpenseManagementDelegate].
 * (The feature flags are the app's KeyValueStore, as the business details view model's.)
 */
class ExpenseManagementDelegateImpl(
    featureFlag: KeyValueStore,
    private val expenseManagementRepository: ExpenseManagementRepositoryImpl,
    private val sharedViewModelScope: CoroutineScope,
) : ExpenseManagementDelegate {
    // Check if expense management is enabled via feature flag
    private val isExpenseManagementEnabled = featureFlag.hasFlag(CoreFeatureFlags.BusinessExpenseManagementEnabled)

    /**
     * Starts at NONE so no disconnection outcome is shown before a disconnect is requested.
     */
    private val _disconnectionState = MutableStateFlow<ExpenseManagementDisconnectionState>(ExpenseManagementDisconnectionState.NONE)

    // Output
    override val state: StateFlow<ExpenseManagementDisconnectionState> = _disconnectionState

    /**
     * Disconnects expense management for the given account
     */
    override fun onExpenseManagementDisconnect(parkingUserId: Long) {
        // Set before launching so observers see LOADING immediately, before the repository call
        // suspends.
        _disconnectionState.value = ExpenseManagementDisconnectionState.LOADING
        sharedViewModelScope.launch {
            when (expenseManagementRepository.disconnectConcur(
                parkingUserId
            )) {
                is Result3.Success -> {
                    // Outcome is kept until reset() is called; another disconnect overwrites it
                    // with LOADING.
                    _disconnectionState.value = ExpenseManagementDisconnectionState.SUCCESS
                }
                is Result3.Failure -> {
                    _disconnectionState.value = ExpenseManagementDisconnectionState.FAILURE
                }
            }
        }
    }

    /**
     * Resets the disconnection state to the initial state
     */
    override fun reset() {
        // Returns to the initial state so a previous SUCCESS or FAILURE is no longer reported.
        _disconnectionState.value = ExpenseManagementDisconnectionState.NONE
    }

    /**
     * Returns whether expense management is available for the given billing account ID
     */
    override suspend fun isExpenseManagementVisible(accountId: Long?): Boolean {
        // The flag is read once at construction, so toggling it later does not affect this
        // instance.
        return if (accountId != null && isExpenseManagementEnabled) {
            // Any failure result is treated as not available.
            val result = expenseManagementRepository.isConcurAvailable(accountId)
            (result as? Result3.Success)?.data?.isAvailable ?: false
        } else {
            false
        }
    }

    /**
     * Fetches the expense management connection status for the given billing account ID
     */
    override suspend fun getExpenseManagementStatus(accountId: Long?): ExpenseManagementConnectionStatusModel? {
        // A failure result yields null, the same as a disabled flag or missing id, so callers
        // cannot tell these apart.
        return if (accountId != null && isExpenseManagementEnabled) {
            val result = expenseManagementRepository.isConcurConnected(accountId)
            (result as? Result3.Success)?.data
        } else {
            null
        }
    }
}
