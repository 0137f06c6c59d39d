package net.quarotro.android.accountpage.business

/**
 * The expense management disconnect's outcome (declared nowhere; written from its callers, ExpenseManagementDelegateImpl
 * and the account details' combiner): none asked, running, done, failed.
 */
enum class ExpenseManagementDisconnectionState {
    NONE,
    LOADING,
    SUCCESS,
    FAILURE,
}
