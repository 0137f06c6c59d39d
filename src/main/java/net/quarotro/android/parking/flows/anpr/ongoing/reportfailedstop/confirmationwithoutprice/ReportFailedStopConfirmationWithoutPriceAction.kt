package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice

import kotlinx.coroutines.CoroutineScope

// Suspend block that runs the given action once it is launched in a scope.
internal class ReportFailedStopConfirmationWithoutPriceAction(
    private val onAction: () -> Unit
) {
    /**
     * The provider receiver limits where this can be called; onAction runs synchronously and is
     * never suspended.
     */
    suspend fun CoroutineScope.invoke() {
        onAction()
    }
}
