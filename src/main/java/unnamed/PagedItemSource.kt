/*
 * Describes a scrollable item sequence: item count, item sizes, viewport size, visible range and
 * scrolling to an item.
 */
package unnamed

internal interface PagedItemSource : FloatMapper {
    fun getItemCount(): Int

    fun scrollTo(item: Int)

    fun getItemSize(item: Int): Int

    val viewportSize: Int

    val firstVisible: Int

    val lastVisible: Int
}
