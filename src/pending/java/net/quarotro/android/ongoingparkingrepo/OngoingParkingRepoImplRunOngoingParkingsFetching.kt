package net.quarotro.android.ongoingparkingrepo

import unnamed.OngoingParking

internal fun RefreshRequester.resumeAllRefreshRequestsWithResult(result: Result<List<OngoingParking>>) {
    // Snapshot then clear, so requests added during resumption wait for the next fetch.
    val continuationsToWakeUp = pendingRequests.toList()
    pendingRequests.clear()
    for (continuationHolder in continuationsToWakeUp) {
        // A requester that has not suspended yet picks up this stored result itself.
        continuationHolder.complete(result)
    }
}
