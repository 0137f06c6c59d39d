package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.OngoingParking

internal suspend fun RefreshRequester.resumeAllRefreshRequestsWithResult(result: Result<List<OngoingParking>>) {
    // On the main dispatcher, like every add to the unsynchronized pendingRequests list.
    withContext(Dispatchers.Main) {
        // Snapshot then clear, so requests added during resumption wait for the next fetch.
        val continuationsToWakeUp = pendingRequests.toList()
        pendingRequests.clear()
        for (continuationHolder in continuationsToWakeUp) {
            // A requester that has not suspended yet picks up this stored result itself.
            continuationHolder.complete(result)
        }
    }
}
