/*
 * Scroll state for one axis, made of an offset, a value written from the scroll range, a last
 * rect, an orientation and a packed selection. offsetState, draggedDistance and orientationState
 * are Compose state; containerSize and selection are plain fields. update keeps a target rect
 * inside the viewport by moving the offset, then clamps the offset to the scrollable range. The
 * companion Saver is used to save and restore it.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState

class OrientedFloatValue(
    orientation: Orientation,
    initialOffset: Float,
) {
    /**
     * The rect from the last update that actually moved the offset; only its left and top are
     * compared.
     */
    var containerSize: Rect = Rect.Zero

    val offsetState: MutableFloatState = androidx.compose.runtime.f.a(initialOffset)
    val draggedDistance: MutableFloatState = androidx.compose.runtime.f.a(0f)
    val lastIndex: IntValueSource = androidx.compose.runtime.p.a(0)
    var selection: Long = PackedIntRange.empty

    init {
        androidx.compose.runtime.r.o()
    }

    val orientationState: MutableState<Orientation> =
        androidx.compose.runtime.mutableStateOf(orientation, StructuralEquality)

    /**
     * Without these arguments the orientation defaults to Vertical and the offset to 0.
     */
    constructor(orientation: Orientation) : this(orientation, 0f)

    constructor() : this(Orientation.Vertical)

    // Scrolls so that the rect stays visible, then clamps the offset to the scrollable range
    fun update(orientation: Orientation, rect: Rect, viewportSize: Int, contentSize: Int) {
        // contentSize must be at least viewportSize. Otherwise maxOffset is negative, and coerceIn
        // below throws because its range is empty.
        val maxOffset = (contentSize - viewportSize).toFloat()
        (draggedDistance as SnapshotFloatValue).setFloat(maxOffset)
        var start = rect.left
        val top = rect.top
        val previous = containerSize
        // The offset is recomputed only when the rect's top-left corner differs from the saved
        // one, so a repeated rect leaves the offset alone.
        if (start != previous.left || top != previous.top) {
            val vertical = orientation == Orientation.Vertical
            if (vertical) {
                start = top
            }
            val end = if (vertical) rect.bottom else rect.right
            val state = offsetState as SnapshotFloatValue
            val current = state.getFloat()
            val viewport = viewportSize.toFloat()
            val visibleEnd = current + viewport
            // With offset 100 and viewport 200 the visible end is 300. A rect from 250 to 350
            // gives delta 50 and offset 150. A rect from 50 to 120 gives delta -50 and offset 50,
            // because it fits. A rect from 50 to 400 is longer than the viewport, so its end is
            // aligned instead.
            val delta = if (end > visibleEnd || start < current && end - start > viewport) {
                end - visibleEnd
            } else if (start < current && end - start <= viewport) {
                start - current
            } else {
                0f
            }
            state.setFloat(state.getFloat() + delta)
            // The rect is saved only after scrolling, so the next call compares against the rect
            // that was last scrolled to.
            containerSize = rect
        }
        // This clamp runs on every call, including when the rect did not move, so a shrinking
        // content size pulls the offset back into [0, maxOffset].
        val coerced = (offsetState as SnapshotFloatValue).getFloat().coerceIn(0f, maxOffset)
        (offsetState as SnapshotFloatValue).setFloat(coerced)
        (lastIndex as SnapshotIntValue).setInt(viewportSize)
    }

    companion object {
        @JvmField
        val Saver: StateSaver = SaverFactory.create(SaveFunctions(2), RestoreFunctions(1))
    }
}
