package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds one lazy-list entry per item in itemsHolder, built from the item and header factories.
 */
class ItemsLazyColumnContent(private val itemsHolder: USMapContentSheetState, private val itemContentFactory: (Long) -> Unit, private val headerContentFactory: (Long) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            val items = itemsHolder.visibleAreas
            // The item count is read once per invocation; later list changes need a recomposition.
            // The row (ItemContentLambda, declared nowhere) is the visible area's row with its select-zone and info clicks.
            items(items.size, null, ListIndexLambda(items)) { index -> VisibleAreaListItem(items[index], itemContentFactory, headerContentFactory) }
        }
    }
}
