package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import kotlinx.coroutines.CoroutineScope
import unnamed.ParkingTimer

/**
 * Delivers the deep link result to the matching back stack entry, or navigates with the
 * pending [DeepLinkArgsStore.Args] and delivers it to the new current entry.
 * (The deep link destination's launched effect: the navigator's previous entry is the page the link came back to, its
 * current entry the one the navigation lands on; the page's route is its nodes' expense management route.)
 */
internal class AddExpenseManagementDeepLinkHandlerAction(
    private val code: String?,
    private val geolocation: String?,
    private val navigator: ParkingTimer,
    private val correlationId: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val c = code
        val g = geolocation
        // Both values are required; without them the navigator is stopped and nothing is stored.
        if (c == null || g == null) {
            // Code or geolocation missing.
            navigator.stop()
            return
        }

        val result = ExpenseManagementDeepLinkResult(
            code = c,
            geolocation = g,
            correlationId = correlationId,
        )

        // Entry found and it matches the current one: deliver the result to it directly.
        val existing = navigator.timerRunning
        // Compares destination ids, so a stale entry for a different destination is not reused.
        val matchesCurrentOwner = existing != null &&
            existing.destination.route == navigator.currentTime.expenseManagement.contentDescription
        if (matchesCurrentOwner) {
            // Non-null is proven by matchesCurrentOwner, which requires existing != null.
            existing.savedStateHandle.setExpenseManagementDeepLinkResult(result)
            navigator.stop()
            return
        }

        // Otherwise navigate with the pending args and deliver to the new current entry.
        navigator.stop()
        // Without pending args nothing is delivered and the result is dropped.
        DeepLinkArgsStore.pending.get()?.let { args ->
            navigator.setTimeout(args.billingAccountId)
            // Delivered to the entry current after setTimeout; a null entry drops the result.
            navigator.timerRunningBackground?.savedStateHandle?.setExpenseManagementDeepLinkResult(result)
        }
    }
}
