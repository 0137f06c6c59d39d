/*
 * Drives the account deletion screen. UI state lives in one flow, and a one-shot deletion action
 * lives in another. Proceeding may first run a readiness check behind a feature flag before
 * deleting. Results and errors from the deletion API update the request state, and a successful
 * deletion emits AccountDeleted.
 */
package net.quarotro.android.accountdeletion

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.utils.network.ApiCallError
import unnamed.AccountDeletionApi
import unnamed.AccountDeletionStrings
import unnamed.AccountDeletionTracker
import unnamed.AccountDeletionViewState
import unnamed.OperationResult
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.DeleteAccountFailedEvent
import unnamed.DeleteAccountProceedClickedEvent
import unnamed.Depth
import unnamed.KeyValueStore
import unnamed.PhoneUserHelper
import unnamed.ResourceFormatter
import unnamed.SingleEvent
import unnamed.toDeletionState
import unnamed.withErrorHandler
import unnamed.withSuccessHandler

class AccountDeletionViewModel(
    private val accountDeletionClient: AccountDeletionApi,
    private val tracker: AccountDeletionTracker,
    private val phoneUserHelper: PhoneUserHelper,
    val depth: Depth,
    resourcesProvider: ResourceFormatter,
    private val configBehavior: KeyValueStore,
    flavor: BrandProvider
) : ViewModel() {

    /**
     * The fallback privacy policy link is shown until refreshPrivacyPolicyLink obtains one from
     * the API.
     */
    private val uiState = MutableStateFlow(
        AccountDeletionViewState(
            privacyPolicyUrl = resourcesProvider.format(AccountDeletionStrings.account_deletion_privacy_policy_fallback_link),
            appDisplayName = flavor.getBrandName(),
            requestState = null,
            deletionBlockedReason = null,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The action starts as None and is wrapped in a fresh SingleEvent on each change.
     */
    private val deletionState = MutableStateFlow(
        SingleEvent<AccountDeletionAction>(
            AccountDeletionAction.None
        )
    )
    val deletionStateFlow = deletionState.asStateFlow()

    /**
     * The callbacks are created after both flows are initialised, and they capture this view
     * model.
     */
    val callbacks = AccountDeletionCallbacks(this)

    /**
     * The request state is set to Loading, the deletion call is awaited, and the result is passed
     * through the handlers. The error handler records a failure, and the success handler emits
     * AccountDeleted and clears the state. The final update then sets requestState to the value
     * from toDeletionState, overriding whatever the handlers wrote.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            uiState.update {
                it.copy(requestState = OperationResult.Pending.Loading)
            }
            val deletionResults = accountDeletionClient.deleteAccount()
            val deleteAccountState = deletionResults
                .withErrorHandler(::onError)
                .withSuccessHandler { setDeletionState(AccountDeletionAction.AccountDeleted) }
                .toDeletionState()
            uiState.update {
                it.copy(requestState = deleteAccountState)
            }
        }
    }

    /**
     * Both fields are cleared together, so no stale error or blocked reason is left over from an
     * earlier attempt.
     */
    fun resetState() {
        uiState.update {
            it.copy(requestState = null, deletionBlockedReason = null)
        }
    }

    /**
     * The failure is tracked before the state changes, so it is tracked even when a later update
     * replaces this state.
     */
    private fun onError(error: ApiCallError) {
        tracker.trackAnalyticsEvent(DeleteAccountFailedEvent())
        uiState.update {
            when (error) {
                // A null error is reported as a missing error, any other as the failure carrying it.
                null -> it.copy(requestState = OperationResult.Error.Failure(IllegalStateException("missing error")))
                else -> it.copy(requestState = OperationResult.Error.Failure(error))
            }
        }
    }

    /**
     * The proceed click is tracked immediately. The flag lookup runs in a coroutine.
     */
    fun onProceedButtonClicked() {
        tracker.trackAnalyticsEvent(DeleteAccountProceedClickedEvent())
        viewModelScope.launch {
            if (configBehavior.hasFlag(CoreFeatureFlags.AccountDeletionReadinessEnabled)) {
                // Check first whether the account may be deleted
                viewModelScope.launch {
                    uiState.update {
                        it.copy(
                            requestState = OperationResult.Pending.Loading
                        )
                    }
                    // The value returned by toDeletionState is not stored here, so requestState
                    // changes only through the handlers. On an error it becomes Failure, and when
                    // deletion is blocked it becomes null. When the account is ready,
                    // deleteAccount starts, which sets Loading again; otherwise it stays at
                    // Loading.
                    val deletionCheckResults = accountDeletionClient.getDeletableCheck()
                    deletionCheckResults
                        .withErrorHandler { onError(it) }
                        .withSuccessHandler { check ->
                            // A blocked account is not deleted: the sheet names what the check's codes block it on.
                            if (check.allReadyForDeletion) deleteAccount()
                            else uiState.update { it.copy(requestState = null, deletionBlockedReason = DeletionBlockedReason.fromCodes(check.errorCodes)) }
                        }
                        .toDeletionState()
                }

            } else {
                // With the flag off, deletion proceeds without a readiness check.
                deleteAccount()
            }
        }
    }

    fun refreshPrivacyPolicyLink() {
        viewModelScope.launch {
            // The link is requested for the user's country ISO code.
            val privacyPolicyLinkResults = accountDeletionClient.getPrivacyPolicyLink(phoneUserHelper.country.iso)
            // When no data comes back, the current link, initially the fallback, is kept.
            privacyPolicyLinkResults.getData()?.let { link ->
                uiState.update {
                    it.copy(privacyPolicyUrl = link)
                }
            }
        }
    }

    /**
     * The request state and the blocked reason are cleared before the action is emitted.
     */
    fun setDeletionState(state: AccountDeletionAction) {
        resetState()
        deletionState.update { SingleEvent(state) }
    }
}
