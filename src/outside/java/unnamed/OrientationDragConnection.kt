/*
 * A nested scroll connection that feeds scroll and fling along one orientation into a sheet state.
 * Offsets are packed into a Long as two float bit patterns, x in the high half and y in the low
 * half. Each scroll callback therefore unpacks the component for its orientation, passes it
 * through dragState, and repacks the result with toOffsetForOrientation. Flings go to onDrag.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SheetState

class OrientationDragConnection(
    val dragState: SheetState,
    val onDrag: (Float) -> Unit,
    val orientation: Orientation,
) : ScrollConnection {

    override fun onPreScroll(
        source: Int,
        available: Long,
    ): Long {
        // For Horizontal the high 32 bits hold x; otherwise the low 32 bits hold y. The chosen
        // bits are reread as a Float.
        val delta = Float.fromBits((if (orientation == Orientation.Horizontal) available shr 32 else available and 0xffffffffL).toInt())
        // Source 1 is a drag gesture
        return if (delta < 0 && source == 1) {
            // Only negative drag deltas are taken before the child scrolls. Positive deltas and
            // non-drag sources consume nothing, and 0L packs (0f, 0f) because the raw bits of 0f
            // are zero.
            toOffsetForOrientation(dragState.d.d(delta))
        } else {
            0L
        }
    }

    override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int,
    ): Long =
        if (source == 1) {
            toOffsetForOrientation(
                dragState.d.d(
                    Float.fromBits((if (orientation == Orientation.Horizontal) available shr 32 else available and 0xffffffffL).toInt())
                )
            )
        } else {
            0L
        }

    override suspend fun onPreFling(available: ScrollVelocity): ScrollVelocity {
        val toFling = if (orientation == Orientation.Horizontal) available.x else available.y
        val offset = dragState.d.g()
        val minOffset = dragState.d.e().e()
        // A negative fling is passed to onDrag and fully consumed only while offset exceeds
        // minOffset; in every other case a zero velocity is returned.
        if (toFling < 0 && offset > minOffset) {
            onDrag(toFling)
        } else {
            return ScrollVelocity(0L)
        }
        return available
    }

    override suspend fun onPostFling(
        consumed: ScrollVelocity,
        available: ScrollVelocity,
    ): ScrollVelocity {
        onDrag(if (orientation == Orientation.Horizontal) available.x else available.y)
        return available
    }

    // Packs the value into an offset: x in the high 32 bits, y in the low 32 bits
    fun toOffsetForOrientation(value: Float): Long {
        val x = if (orientation == Orientation.Horizontal) value else 0f
        // x is set only for Horizontal and y only for Vertical, so 5f packs as (5, 0) or (0, 5).
        val y = if (orientation != Orientation.Vertical) 0f else value
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
