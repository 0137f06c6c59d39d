package net.quarotro.android.ongoingparkingrepo

import kotlin.coroutines.resume

internal fun RefreshRequester.resumeAllRefreshRequestsWithResult(result: Result<List<*>>) {
    // Snapshot then clear, so requests added during resumption wait for the next fetch.
    val continuationsToWakeUp = pendingRequests.toList()
    pendingRequests.clear()
    for (continuationHolder in continuationsToWakeUp) {
        check(continuationHolder.result == null) { "Only one result is allowed" }
        val cc = continuationHolder.continuation
        continuationHolder.continuation = null // cleanup
        // The requester has not suspended yet, so it picks up this stored result itself.
        if (cc == null) { // store the result for when continuation is coming
            continuationHolder.result = result
            continue
        }
        cc.resume(result)
    }
}
