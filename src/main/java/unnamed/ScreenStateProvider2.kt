package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Screen state provider interface
 */
interface ScreenStateProvider2 : ActionListener2 {
    /** The state flow to observe. */
    val state: StateFlow<BusinessAccountDataState>
}
