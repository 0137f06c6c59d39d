package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ProductListSource {
    /**
     * Returns the selected time wrapped in StateFlow.
     */
    fun getProductList(): StateFlow<TimeSpec>
}
