/*
 * Describes a scroll range by start, end, count and item positions; paging, delay, orientation and
 * spacing have defaults of zero or vertical.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

interface ScrollConfig {
    val startIndex: Int

    val endIndex: Int

    val itemCount: Int

    val items: List<MatchPosition>

    val pageOffset: Int get() = 0

    val pageSize: Int get() = 0

    val delayMillis: Long get() = 0

    val orientation: Orientation get() = Orientation.Vertical

    val spacing: Int get() = 0
}
