package unnamed

import com.airbnb.deeplinkdispatch.DeepLinkModule
import java.util.AbstractCollection
import java.util.NoSuchElementException

@DeepLinkModule
object CollectionUtils {
    @JvmStatic
    fun Iterable<Any>.last(): Any =
        when (this) {
            is List<Any> -> {
                if (this.isEmpty()) {
                    throw NoSuchElementException()
                } else {
                    this[this.size - 1]
                }
            }
            else -> {
                // An empty non-list iterable makes next() throw, matching the empty-list
                // NoSuchElementException.
                iterator().run {
                    var last = next()
                    while (hasNext()) {
                        last = next()
                    }
                    last
                }
            }
        }

    /** Returns the first item or [defaultValue] when the collection is empty. */
    @JvmStatic
    fun AbstractCollection<Any>.firstOrDefault(
        defaultValue: String,
    ): Any {
        val iterator = iterator()
        if (iterator.hasNext()) return iterator.next()
        return defaultValue
    }

    /**
     * Removes the items after [toIndex] that match [predicate], then removes every item from
     * [fromIndex] (inclusive) to [toIndex] (exclusive). The item at [toIndex] is kept.
     *
     * @param predicate the predicate used to determine if items after [toIndex] are to be removed.
     * @param fromIndex the start (inclusive) of the range whose items are all removed.
     * @param toIndex the end (exclusive) of the range whose items are all removed.
     */
    @JvmStatic
    fun MutableList<Any>.removeMatchingOutsideRange(
        predicate: Predicate<Any>,
        fromIndex: Int,
        toIndex: Int,
    ) {
        // Goes from the end down so removals never shift indices still to be visited; the item at
        // toIndex is skipped.
        for (i in size - 1 downTo toIndex + 1) {
            if (predicate.apply(get(i))) {
                removeAt(i)
            }
        }
        // Also goes downward; e.g. fromIndex 1, toIndex 4 removes indices 3, 2, 1, leaving the old
        // toIndex item at index 1.
        for (toIndex in toIndex - 1 downTo fromIndex) {
            removeAt(toIndex)
        }
    }

    const val DEFAULT_INDEX = 0
}
