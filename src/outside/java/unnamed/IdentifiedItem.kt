/*
 * Diffable list item whose identity is only its itemId. Two items match when both are
 * IdentifiedItem with equal ids. Binding does nothing.
 */
package unnamed

/**
 * A [DiffableItems.Item] implementation with constructor-provided identifier.
 */
open class IdentifiedItem(@JvmField val itemId: Int) : DiffableItems.Item {
    override fun isSameItem(item: DiffableItems.Item): Boolean {
        return item is IdentifiedItem && itemId == item.itemId
    }

    override fun getItemId(): Int = itemId

    override fun onBound(item: DiffableItems.Item) { }
}
