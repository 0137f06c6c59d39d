package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of a view state wrapped for observation.
 */
interface ViewStateProvider2 {
    fun state(): StateFlow
}
