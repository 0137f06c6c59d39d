package net.quarotro.android.ongoingparkingrepo.fetching

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.OngoingParking
import unnamed.OngoingParkingFetchScheduler

/**
 * Emits Result<List<OngoingParking>> values from periodic API polling.
 *
 * Used in ParkingsPollerImpl.poll with `flatMapLatest`:
 * when the upstream emits a new value, the previous polling loop
 * is cancelled and a new one starts.
 */
internal suspend fun FlowCollector<Result<List<OngoingParking>>>.pollLatest(
    scheduler: OngoingParkingFetchScheduler,
    foreground: Boolean,
) {
    // Wrapping the loop in a fresh flow lets flatMapLatest cancel it as a unit when foreground
    // changes.
    emitAll(flow { pollParkings(scheduler, foreground) })
}
