package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.MutexHolder
import unnamed.OngoingParking
import unnamed.OngoingParkingStateListener

class EnsureParkingExistsHandler(
    val mutex: MutexHolder,
    val ongoingParkingModel: OngoingParkingModelImpl,
) {
    /**
     * Read once when the handler is built; later changes are not reflected here.
     */
    val parking = getOngoingParking(ongoingParkingModel)

    suspend fun waitForTheOngoingParkingIsFinished(
        listener: OngoingParkingStateListener,
    ): OngoingParking {
        // Every state, including the finished one, reaches the listener before the filter; first()
        // then cancels collection, so nothing after the first Finished is delivered.
        val result = ongoingParkingModel.stateFlow
            .onEach { listener.callback(it) }
            .mapNotNull { it as? OngoingParkingState.Finished }
            .first()

        return result.ongoingParking
    }
}
