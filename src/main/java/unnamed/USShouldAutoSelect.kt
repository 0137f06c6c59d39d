package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the US map may select the nearest parking area by itself.
 */
interface USShouldAutoSelect {
    val shouldAutoSelect: StateFlow<Boolean>
}
