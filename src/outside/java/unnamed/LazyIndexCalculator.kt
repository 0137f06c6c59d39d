/*
 * Builds the list of item indices a lazy layout must keep. First come the indices of
 * scrollPosition's entries that, once resolved by key against the item provider, fall outside the
 * interval range but inside the item count. Then every index of the range follows. The range runs
 * from the smallest interval start to the largest interval end, clipped to the last item.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c
import java.util.NoSuchElementException
import kotlin.math.min

/**
 * Collects the indices of pinned items that lie outside the range covered by the
 * intervals, followed by every index inside that range.
 */
object LazyIndexCalculator {

    @JvmStatic
    fun computeVisibleIndices(
        itemProvider: c,
        scrollPosition: LazyOwner,
        intervalSet: IntervalSet
    ): List<Int> {
        val intervals = intervalSet.intervals
        val hasIntervals = intervals.size != 0

        // With no intervals and no entries, the result is empty and the item provider is never
        // queried.
        if (!hasIntervals && scrollPosition.items.isEmpty()) {
            return emptyList()
        }

        val result = ArrayList<Int>()
        val intervalRange = if (intervalSet.intervals.size != 0) {
            val startCount = intervals.size
            if (startCount == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            var minIndex = (intervals.content[0] as IntervalSet.Interval).start
            for (i in 0 until startCount) {
                val v = intervals.content[i] as IntervalSet.Interval
                if (v.start < minIndex) minIndex = v.start
            }
            if (minIndex < 0) StateChecks.fail("negative minIndex")

            val endCount = intervals.size
            if (endCount == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            var maxIndex = (intervals.content[0] as IntervalSet.Interval).end
            for (i in 0 until endCount) {
                val v = intervals.content[i] as IntervalSet.Interval
                if (v.end > maxIndex) maxIndex = v.end
            }

            val itemCount = itemProvider.itemCount
            // Clipped to the last item: intervals 2..5 and 8..12 over 10 items give the range
            // 2..9.
            val end = min(maxIndex, itemCount - 1)

            minIndex..end
        } else {
            IntRange.EMPTY
        }

        val size = scrollPosition.items.size
        for (i in 0 until size) {
            val entry = scrollPosition[i]
            val index = entry.index
            // Resolves the entry's stored index and key against itemProvider; resolved values
            // outside 0 until itemCount are dropped below.
            val map = KeyIndexLookup.findIndex(
                index,
                itemProvider,
                entry.key
            )

            if (map !in intervalRange && map >= 0 && map < itemProvider.itemCount) {
                result.add(map)
            }
        }

        val first = intervalRange.first
        val last = intervalRange.last
        // An empty range adds nothing, and neither does a range whose clipped end falls below its
        // start; an item count of 0 gives an end of -1.
        if (first <= last) {
            for (i in first..last) {
                result.add(i)
            }
        }

        return result
    }
}
