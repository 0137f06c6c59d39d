package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the ongoing parkings are still being loaded.
 */
interface LoadingOngoingParkingsHandler {
    val parkings: StateFlow<Boolean>
}
