package unnamed

/**
 * Receives items one at a time or in bulk.
 */
interface ItemSink {
    fun reset()
    fun addItem(item: ProductPackage)
    fun addItems(items: List<ProductPackage>)
    fun clear()
}
