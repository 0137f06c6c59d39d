/*
 * Adapts an interval-based item source to a lazy list. Keys and indexes are looked up in the
 * key-index map first, content types and header indexes come from the intervals, and each item is
 * drawn in a pinnable wrapper tied to the list state's pinned items. Equality and hash use only
 * the interval source.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

internal class LazyItemsProvider(
    val lazyListState: LazyListState,
    private val itemProvider: IntervalSlice,
    private val itemScope: LazyItemScope,
    private val keyIndexMap: g,
) : ItemsProvider {
    override fun getIndex(key: Any): Int {
        return keyIndexMap.a(key)
    }

    override fun getContentType(index: Int): Any? {
        val interval = itemProvider.intervals[index]
        // The global index is shifted to a local index within its interval: an interval starting
        // at 10 turns index 12 into 2.
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    override fun getItemScope(): LazyItemScope {
        return itemScope
    }

    override fun getKeyIndexMap(): KeyIndexMap {
        return keyIndexMap
    }

    override fun getKey(index: Int): Any {
        // Keys missing from the index map fall back to the interval content's key
        return keyIndexMap.b(index) ?: itemProvider.getKey(index)
    }

    override fun getHeaderIndexes(): IndexList {
        return itemProvider.headerIndexes ?: emptyIndexList
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, lazyListState.pinnedItems) {
            LazyListItemContent(this@LazyItemsProvider, index)
        }
    }

    override val itemCount: Int
        get() = itemProvider.intervals.size

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }

    /**
     * Instances over the same interval source compare equal even when their list state, scope or
     * map differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemsProvider) return false

        return itemProvider == other.itemProvider
    }
}
