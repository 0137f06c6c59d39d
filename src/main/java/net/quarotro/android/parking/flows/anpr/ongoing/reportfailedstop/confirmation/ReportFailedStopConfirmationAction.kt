package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the given action once it is launched in a scope.
internal class ReportFailedStopConfirmationAction(
    private val onAction: () -> Unit
) {
    /**
     * Declared as an extension on CoroutineScopeProvider, so it can only be called with a provider
     * in scope; the body never uses it.
     */
    suspend fun CoroutineScope.invoke() {
        onAction()
    }
}
