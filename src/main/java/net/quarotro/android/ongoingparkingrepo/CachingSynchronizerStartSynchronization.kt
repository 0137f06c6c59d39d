/*
 * Handles each parking state from the synchronizer: poller results replace the whole cache, logout
 * clears it, and a starting poller changes nothing.
 */
package net.quarotro.android.ongoingparkingrepo

import unnamed.Logger2

// Body of the collector started by CachingSynchronizer.startSynchronization
internal suspend fun CachingSynchronizer.handleParkingState(state: OngoingParkingRepo.ParkingState2) {
    when (state) {
        is OngoingParkingRepo.ParkingState2.PollerResults -> {
            Logger2.forest.infoMessage("Caching ${state.parkings.size} parkings")
            cachingStrategy.replaceAll(state.parkings)
        }

        // Left empty, so the cache keeps its last contents while the poller starts.
        OngoingParkingRepo.ParkingState2.PollerIsStarting -> {
        }

        OngoingParkingRepo.ParkingState2.LoggedOut -> {
            Logger2.forest.infoMessage("User logged out, clearing cache")
            cachingStrategy.deleteAll()
        }
    }
}
