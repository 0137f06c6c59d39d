package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Pairs two mutable state flows with read-only views of them; writes go through the mutable ones.
 */
class ViewStateHolder {
    /**
     * Starts at TimeSpec.None, while selectedValue starts at null.
     */
    val loadingState = MutableStateFlow<TimeSpec>(TimeSpec.None)
    val selectedValue = MutableStateFlow<Any?>(null)

    val loadingFlow = loadingState.asStateFlow()
    val selectedFlow = selectedValue.asStateFlow()
}
