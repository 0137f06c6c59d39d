package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.MutexHolder
import unnamed.OngoingParking
import unnamed.OngoingParkingStateData
import unnamed.OngoingParkingStateListener

class EnsureParkingExistsHandler(
    val mutex: MutexHolder,
    val ongoingParkingModel: OngoingParkingModelImpl,
) {
    /**
     * Read once when the handler is built; later changes are not reflected here.
     */
    val parking = ongoingParkingModel.ongoingParking()

    suspend fun waitForTheOngoingParkingIsFinished(
        listener: OngoingParkingStateListener,
    ): OngoingParking {
        // Every state that holds a parking, including the finished one, reaches the listener before
        // the filter; first() then cancels collection, so nothing after the first Finished is delivered.
        val result = ongoingParkingModel.stateFlow
            .onEach { (it as? OngoingParkingStateData)?.let { data -> listener.callback(data.ongoingParking) } }
            .mapNotNull { it as? OngoingParkingState.Finished }
            .first()

        return result.ongoingParking
    }
}
