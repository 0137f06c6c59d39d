/*
 * Function object that adds the list's items to a LazyListScope, one slot per element. Each slot
 * is drawn by RallyListItemContent with the shared key and content lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyListItemsBuilder(
    private val key: Int,
    private val items: ImmutableList<Any>,
    private val itemContent : (Any) -> Unit,

    ) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = null,
            contentType = IndexedItemLookup(items),
            itemContent = { index ->
                RallyListItemContent(
                    items = items,
                    key = key,
                    itemContent = itemContent,
                    index = index,
                )
            },
        )
    }

    /**
     * Gives the element at each index as that slot's content type.
     */
    class IndexedItemLookup(
        private val items: ImmutableList<Any>,
    ) : (Int) -> Any {

        override fun invoke(index: Int): Any = items[index]
    }
}
