package net.quarotro.android.payments.paymentsettings.navigation

import unnamed.NavigationSourceState

/**
 * Ends the top-up flow on either Completed or Closed, so both a finished payment and a dismissal
 * call onComplete. (The event is the top-up page's NavigationSourceState: Completed is
 * OnApplyTopUpSuccess, Closed OnDismissPage, Idle None.)
 */
internal class CorporateTopUpCompletionCollector(
    private val onComplete: () -> Unit,
) : suspend (NavigationSourceState) -> Unit {
    override suspend fun invoke(value: NavigationSourceState) {
        when (value) {
            is NavigationSourceState.OnApplyTopUpSuccess,
            is NavigationSourceState.OnDismissPage -> {
                onComplete()
            }

            is NavigationSourceState.None -> {
                // No callback for this event.
            }
        }
    }
}
