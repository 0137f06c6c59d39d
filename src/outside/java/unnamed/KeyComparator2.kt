package unnamed

import java.util.Comparator

/**
 * Orders items by the values [keyIndexMap] gives for their keys.
 */
class KeyIndexComparator<T>(
    @JvmField val keyIndexMap: KeyIndexValueMap,
) : Comparator<LazyListMeasuredItem> {
    /**
     * Items whose keys give equal indices compare as 0, so only a stable sort keeps their relative
     * order.
     */
    override fun compare(left: LazyListMeasuredItem, right: LazyListMeasuredItem): Int =
        compareValues(
            keyIndexMap.indexOf(left.key),
            keyIndexMap.indexOf(right.key)
        )
}
