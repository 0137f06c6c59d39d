/*
 * Fills a lazy list with one row per entry of lazyItems, drawn by ListItem. StyledSurface follows
 * every row whose index is below items.size - 1.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

// One row per item, with a divider between rows.
fun LazyListScope.listItemContent(
    lazyItems: List<SearchResultItem>,
    items: List<SearchResultItem>,
    onItemClick: ((SearchResultItem) -> Unit)?,
    onRemoveRecentParkingArea: ((SearchResultItem.ParkingAreaItem) -> Unit)?,
    isRecent: Boolean
) {
    items(count = lazyItems.size, contentType = ListIndexLookup(lazyItems)) { index ->
        val item = lazyItems[index]
        ListItem(item, index, items.size, onItemClick, onRemoveRecentParkingArea, isRecent)
        // The bound comes from items, not lazyItems. With items.size 3, indices 0 and 1 get a
        // divider and index 2 gets none.
        if (index < items.size - 1) {
            StyledSurface()
        }
    }
}
