package unnamed

/**
 * The account deletion page's actions (declared nowhere; written from AccountDeletionCallbacks, which implements it,
 * and the page's content): each getter gives the lambda the page runs for that action.
 */
interface AccountDeletionCallbackContract {
    fun onProceedButtonClicked(): () -> Unit

    fun onBackPressed(): () -> Unit

    fun onDeleteAccountClicked(): () -> Unit

    fun onPrivacyPolicyClicked(): () -> Unit

    fun onRetryClicked(): () -> Unit

    fun onDismissErrorClicked(): () -> Unit
}
