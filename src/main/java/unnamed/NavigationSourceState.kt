/*
 * Closed set of states: None, OnDismissPage, or OnApplyTopUpSuccess carrying a navigationSource
 * string and parkingUserId.
 */
package unnamed

sealed class NavigationSourceState {
    data object None : NavigationSourceState()
    data object OnDismissPage : NavigationSourceState()
    data class OnApplyTopUpSuccess(
        val navigationSource: String,
        val parkingUserId: Long,
    ) : NavigationSourceState()

}
