/*
 * Predicates over PointerInputChange2. They detect press and release transitions by comparing the
 * previous and current pressed state, some of them only for unconsumed changes. The file also has
 * a bounds test and a movement delta.
 */
@file:JvmName("PlacementChecks")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

fun isHiddenEdge(change: PointerInputChange2): Boolean =
    change.previousPressed && !change.pressed

/**
 * Same release edge as isHiddenEdge, but only when no handler has consumed the change.
 */
fun isHiddenWhenOff(change: PointerInputChange2): Boolean =
    change.previousPressed &&
            !change.pressed &&
            !change.isConsumed

fun isOutsideBounds(
    change: PointerInputChange2,
    nodeBounds: IntSize,
    nodeClipOffset: Offset,
): Boolean {
    // The extra margin only applies to pointers of type 1.
    val marginFactor = if (change.type == 1) 1f else 0f

    val pos = change.position
    val marginX = nodeClipOffset.x * marginFactor
    val marginY = nodeClipOffset.y * marginFactor
    // Each side is widened by the clip offset: with width 100 and clip x 10, a type 1 pointer
    // stays inside for x from -10 to 110.
    return (pos.x > nodeBounds.width + marginX) or
            (pos.x < -marginX) or
            (pos.y < -marginY) or
            (pos.y > nodeBounds.height + marginY)
}

/**
 * A press that starts in this change and has not been consumed; isVisible is the same edge but
 * ignores consumption.
 */
fun isActiveVisible(change: PointerInputChange2): Boolean =
    !change.isConsumed && !change.previousPressed && change.pressed

fun isVisible(change: PointerInputChange2): Boolean =
    !change.previousPressed && change.pressed

fun getOffsetOrZero(
    change: PointerInputChange2,
    isOutside: Boolean,
): Offset {
    val delta = change.position - change.previousPosition
    // A consumed change reports no movement unless isOutside is set.
    return if (!isOutside && change.isConsumed) Offset.Zero else delta
}
