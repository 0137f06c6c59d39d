/*
 * Publishes destination requests as Compose state and suspends the caller while a request is
 * pending. requestDestination wraps its continuation in a ResumeUnitAction inside a
 * MoveToPositionRequest, stores it as a SingleEvent that observers read through destinationFlow,
 * and stays suspended until something resumes that continuation. If the caller is cancelled first,
 * the state is cleared.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import androidx.compose.runtime.State

class DestinationRequester {
    val unitRequests: MutableState<SingleEvent<Unit>?> = mutableStateOf(null)
    val destinationRequests: MutableState<SingleEvent<MoveToPositionRequest>?> = mutableStateOf(null)

    /**
     * Read-only views of the same state objects; writes go through the mutable fields above.
     */
    val destinationFlow: State<SingleEvent<MoveToPositionRequest>?> = destinationRequests
    val unitFlow: State<SingleEvent<Unit>?> = unitRequests

    suspend fun requestDestination(location: AddressSearchResult, destinationType: DestinationType) {
        suspendCancellableCoroutine { continuation ->
            val request = MoveToPositionRequest(location, destinationType, ResumeUnitAction(continuation))
            destinationRequests.value = SingleEvent(request)
            // Clearing on cancellation removes the pending request, so observers stop seeing it
            // once the caller has gone.
            continuation.invokeOnCancellation {
                destinationRequests.value = null
            }
        }
    }
}
