/*
 * Asks the poller for a fresh fetch and suspends until the next fetch result reaches this caller's
 * holder.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

internal suspend fun RefreshRequester.refreshOngoingParkingList(): Result<List<*>> = coroutineScope {
    val ongoingResultHolder = PendingResultHolder<List<*>>()
    // Registered before emitting so that a fetch triggered by this request cannot finish without
    // reaching this holder.
    pendingRequests.add(ongoingResultHolder)
    refreshRequests.emit(System.currentTimeMillis())
    suspendCoroutine<Result<List<*>>> { cc ->
        check(ongoingResultHolder.continuation == null) { "Only one continuation is allowed" }
        val availableResult = ongoingResultHolder.result
        ongoingResultHolder.result = null // cleanup
        // A result stored before suspending is returned at once; otherwise the continuation waits
        // for one.
        if (availableResult == null) {
            ongoingResultHolder.continuation = cc
            return@suspendCoroutine // Wait for poller to wake us
        }
        cc.resume(availableResult)
    }
}
