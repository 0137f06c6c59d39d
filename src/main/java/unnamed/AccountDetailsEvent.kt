/*
 * Sealed set of account details events: a placeholder None, a whole-flow dismissal with an
 * optional start route, and a single-page dismissal.
 */
package unnamed

sealed class AccountDetailsEvent {
    data object None : AccountDetailsEvent()
    data class OnDismissFlow(val startRoute: String?) : AccountDetailsEvent()
    data object OnDismissPage : AccountDetailsEvent()
}
