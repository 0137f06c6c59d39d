/*
 * Renders content only while a parking exists for the given id, and reports when there is none or
 * when it finishes. A handler is built once per id, and local state starts from the handler's
 * parking snapshot. The effect reacts to each value of the mutex's canBeServed flow. While that
 * value is true, it either reports no parking or runs a watcher that writes updates into state
 * until the parking finishes. flatMapLatest cancels a running watcher whenever a new mutex value
 * arrives.
 */
package net.quarotro.android.parking.flows.common.ongoingparking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import unnamed.ErrorBannerRenderer
import unnamed.OngoingParking
import unnamed.OngoingParkingHolder2
import unnamed.OngoingParkingStateListener

@Composable
fun EnsureParkingExists(
    label: String,
    parkingId: Long?,
    getHandler: () -> EnsureParkingExistsHandler,
    onNoParkingExists: () -> Unit,
    onParkingFinished: (OngoingParking) -> Unit,
    content: @Composable (OngoingParkingHolder2) -> Unit,
) {
    // With no id, nothing renders and the no-parking callback runs once for each distinct callback
    // instance.
    if (parkingId == null) {
        LaunchedEffect(onNoParkingExists) { onNoParkingExists() }
        return
    }

    ErrorBannerRenderer(parkingId)

    // Keyed on the id and the factory, so a change to either builds a new handler, which resets
    // the snapshot and state below.
    val handler = remember(parkingId, getHandler) { getHandler() }
    val parking = remember(handler) { handler.parking }
    val parkingState = remember(handler) { mutableStateOf(parking) }

    LaunchedEffect(handler) {
        // Restarts the watcher each time the mutex state changes
        handler.mutex.mutex.canBeServed().flatMapLatest { isMutexLocked ->
            flow<Unit> {
                if (isMutexLocked) {
                    // This checks the snapshot taken when the handler was built, not later state.
                    if (parking == null) {
                        onNoParkingExists()
                    } else {
                        fun onState(state: OngoingParking) {
                            parkingState.value = state
                        }
                        runParkingWatcher(handler, onParkingFinished, ::onState)
                    }
                }
            }
        }.collect()
    }

    parkingState.value?.let { parking ->
        remember(parking) { OngoingParkingHolder2(parking) }.run { content(this) }
    }
}

// Suspends until the ongoing parking is finished, forwarding intermediate updates to onParkingUpdated
suspend fun runParkingWatcher(
    handler: EnsureParkingExistsHandler,
    onParkingFinished: (OngoingParking) -> Unit,
    onParkingUpdated: (OngoingParking) -> Unit,
) {
    val value = handler.waitForTheOngoingParkingIsFinished(
        OngoingParkingStateListener(onParkingUpdated)
    )
    // Runs only if the wait completes; if the effect is cancelled first, the finish callback never
    // fires.
    onParkingFinished(value)
}
