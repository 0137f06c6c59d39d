package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * When the bucket parking is to start: now, or at the time the user picked.
 */
interface StartTimeUserChoice {
    val state: StateFlow<TimeSource>
}
