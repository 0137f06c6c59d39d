package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the ongoing parkings have been loaded (the home screen negates it into its loading flag).
 */
interface LoadingOngoingParkingsHandler {
    val parkings: StateFlow<Boolean>
}
