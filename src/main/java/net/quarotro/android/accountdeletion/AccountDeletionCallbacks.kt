/*
 * Adapts the view model to the callback contract. Each getter returns a lambda stored at
 * construction, so repeated calls give the same instance, and each lambda calls one model method
 * when it is invoked.
 */
package net.quarotro.android.accountdeletion

import unnamed.AccountDeletionCallbackContract

class AccountDeletionCallbacks(
    model: AccountDeletionViewModel,
) : AccountDeletionCallbackContract {
    private val proceedAction: () -> Unit = { model.onProceedButtonClicked() }
    /**
     * Dismissing an error and going back both only clear the request state and the blocked reason.
     */
    private val dismissErrorAction: () -> Unit = { model.resetState() }
    /**
     * Retrying repeats the deletion call directly, without the readiness check that proceeding may
     * run.
     */
    private val retryAction: () -> Unit = { model.deleteAccount() }
    private val backAction: () -> Unit = { model.resetState() }
    private val privacyPolicyAction: () -> Unit = { model.refreshPrivacyPolicyLink() }
    private val deleteAccountAction: () -> Unit = { model.deleteAccount() }

    override fun onProceedButtonClicked(): () -> Unit = proceedAction

    override fun onBackPressed(): () -> Unit = backAction

    override fun onDeleteAccountClicked(): () -> Unit = deleteAccountAction

    override fun onPrivacyPolicyClicked(): () -> Unit = privacyPolicyAction

    override fun onRetryClicked(): () -> Unit = retryAction

    override fun onDismissErrorClicked(): () -> Unit = dismissErrorAction
}
