package unnamed

/**
 * Receives items one at a time or in bulk.
 */
interface ItemSink {
    fun reset()
    fun addItem(item: SinkItem)
    fun addItems(items: List<SinkItem>)
    fun clear()
}
