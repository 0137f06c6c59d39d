package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ProductListSource {
    /**
     * Returns the product list wrapped in StateFlow.
     */
    fun getProductList(): StateFlow<ItemContent>
}
