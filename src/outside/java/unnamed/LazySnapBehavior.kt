/*
 * Computes snap distances for a lazy list from its current layout info. transform finds the
 * visible item nearest the padded viewport centre on each side and chooses one side by fling
 * velocity. merge shortens a fling distance by the average visible item size.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.abs
import kotlin.math.sign

class LazySnapBehavior(val lazyState: LazyListState) : FloatTransform {

    override fun transform(velocity: Float): Float {
        // These hold the nearest offset at or before the centre and at or after it, and infinity
        // means no item lies on that side.
        var offsetClose = Float.NEGATIVE_INFINITY
        var offsetFar = Float.POSITIVE_INFINITY

        val items = lazyState.layoutInfo.visibleItemsInfo
        for (i in items.indices) {
            val item = items[i]
            if (item is ItemProvider && item.isEmpty()) continue
            val viewportSize = lazyState.layoutInfo.let {
                if (it.orientation == Orientation.Vertical) it.viewportSize.height else it.viewportSize.width
            }

            // This is the offset at which the item would sit centred, e.g. viewport 1000, no
            // padding and item 200 give 400, so an item at 500 is 100 past centre.
            val startPos = (viewportSize - lazyState.layoutInfo.beforeContentPadding - lazyState.layoutInfo.afterContentPadding) / 2 - item.size / 2
            val itemOffset = item.offset - startPos
            lazyState.layoutInfo.totalItemsCount

            if (itemOffset <= 0 && abs(itemOffset) < abs(offsetClose)) {
                offsetClose = itemOffset.toFloat()
            }

            if (itemOffset >= 0 && abs(itemOffset) < abs(offsetFar)) {
                offsetFar = itemOffset.toFloat()
            }
        }

        val belowMinVelocity = with((lazyState.f.value as ListMeasureResult).density) {
            abs(velocity) < toPx(androidx.compose.foundation.gestures.snapping.b.a)
        }
        // 0 snaps to whichever side is nearer, 1 snaps forward for positive velocity and 2 snaps
        // backward for negative velocity.
        val direction = if (belowMinVelocity) {
            0
        } else {
            if (velocity > 0) {
                1
            } else {
                2
            }
        }

        return when (direction) {
            0 -> if (abs(offsetFar) > abs(offsetClose)) offsetClose else offsetFar
            1 -> offsetFar
            2 -> offsetClose
            else -> 0.0f
        }.takeIf { it != Float.POSITIVE_INFINITY && it != Float.NEGATIVE_INFINITY } ?: 0.0f
    }

    override fun merge(velocity: Float, distance: Float): Float {
        val magnitude = abs(distance)
        val avgItemSize = lazyState.layoutInfo.visibleItemsInfo.let {
            if (it.isEmpty()) 0 else it.sumOf { item -> item.size } / it.size
        }

        // For example, distance -700 with average size 200 gives -500, and any distance within one
        // item gives 0.
        return (magnitude - avgItemSize).coerceAtLeast(0.0f) * sign(distance)
    }
}
