/*
 * Feeds pointer positions into a velocity tracker, optionally smoothed and projected onto one
 * axis. Positions are Longs that pack two Float bit patterns, x in the high 32 bits and y in the
 * low 32. applyDragEvent keeps up to three recent samples in the DragSampleBuffer, whose list and
 * nextIndex persist between calls and are reset on each new press. The other two methods apply the
 * same axis projection to the current position or the fling offset, without touching that buffer.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

object DragPredictionUtils {
    @JvmStatic
    fun applyDragEvent(
        velocityTracker: VelocityCalculator,
        pointerInputChange: DefaultValueSupplier5,
        orientation: Orientation?,
        motionAxis: IndirectPointerMotionAxis,
        dragPredictionHistory: DragSampleBuffer,
        timeMs: Long
    ) {
        val dragEvents = dragPredictionHistory.samples
        val pointerPosition = pointerInputChange.position
        val isPointerDown = pointerInputChange.pressed
        // Unpack x from the high half; y comes from the low half.
        var dragX = Float.fromBits((pointerPosition shr 32).toInt())
        var dragY = Float.fromBits((pointerInputChange.position and 0xffffffffL).toInt())
        val wasDownPreviously = pointerInputChange.previousPressed

        // A new press starts a fresh sample window.
        if (!wasDownPreviously && isPointerDown) {
            dragPredictionHistory.nextIndex = 0
            dragEvents.clear()
        }

        // Holds while the pointer stays down or stays up; it fails on the press frame and the
        // release frame, which keep the raw position unsmoothed.
        if (!isMotionActive(pointerInputChange) && (wasDownPreviously || !isPointerDown)) {
            // Keep the last three samples in a ring buffer.
            if (dragEvents.size == 3) {
                // Once three samples are held, nextIndex names the oldest slot; e.g. with slots 0
                // to 2 full and nextIndex 0, the fourth sample replaces slot 0 and nextIndex
                // becomes 1.
                dragEvents[dragPredictionHistory.nextIndex++] = pointerInputChange
            } else {
                dragEvents.add(pointerInputChange)
            }
            // Wrap so the next overwrite goes back to slot 0.
            if (dragPredictionHistory.nextIndex == 3) dragPredictionHistory.nextIndex = 0

            // Mean of each coordinate over the buffered samples, computed as Double then narrowed;
            // x values 10, 12 and 17 give 13.
            dragX = dragEvents.map { Float.fromBits((it.position shr 32).toInt()) }.average().toFloat()
            dragY = dragEvents.map { Float.fromBits((it.position and 0xffffffffL).toInt()) }.average().toFloat()
        }

        // The mask stops y's sign-extended bits from overwriting x in the high half.
        var movement = (dragX.toRawBits().toLong() shl 32) or (dragY.toRawBits().toLong() and 0xffffffffL)
        if (orientation != null) {
            val axisValue =
                when (motionAxis.value) {
                    1 -> Float.fromBits((movement shr 32).toInt())
                    2 -> Float.fromBits((movement and 0xffffffffL).toInt())
                    else -> {
                        velocityTracker.velocityTracker.addPosition(
                            pointerInputChange.id,
                            OffsetMath.combine(movement, timeMs)
                        )
                        return
                    }
                }

            // The chosen value goes on the orientation's axis and the other is zeroed; e.g.
            // Vertical with value 1 and x of 5 yields (0, 5).
            movement = if (orientation == Orientation.Horizontal) {
                (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
            }
        }

        velocityTracker.velocityTracker.addPosition(
            pointerInputChange.id,
            OffsetMath.combine(movement, timeMs)
        )
    }

    /**
     * True only on the frame where the pointer was pressed before and is released now.
     */
    @JvmStatic
    fun isMotionActive(pointerInputChange: DefaultValueSupplier5): Boolean =
        pointerInputChange.previousPressed && !pointerInputChange.pressed

    @JvmStatic
    fun getOffsetForOrientation(
        pointerInputChange: DefaultValueSupplier5,
        orientation: Orientation?,
        motionAxis: IndirectPointerMotionAxis
    ): Long {
        // With no orientation the raw packed position is returned unchanged.
        if (orientation == null) return pointerInputChange.position

        val axisValue =
            when (motionAxis.value) {
                1 -> Float.fromBits((pointerInputChange.position shr 32).toInt())
                2 -> Float.fromBits((pointerInputChange.position and 0xffffffffL).toInt())
                else -> return pointerInputChange.position
            }

        return if (orientation == Orientation.Horizontal) {
            (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
        }
    }

    @JvmStatic
    fun getFlingOffsetForOrientation(
        pointerInputChange: DefaultValueSupplier5,
        orientation: Orientation?,
        motionAxis: IndirectPointerMotionAxis
    ): Long {
        // Same projection as getOffsetForOrientation, applied to the fling offset instead of the
        // position.
        val flingOffset = pointerInputChange.flingOffset
        if (orientation == null) return flingOffset

        val axisValue =
            when (motionAxis.value) {
                1 -> Float.fromBits((flingOffset shr 32).toInt())
                2 -> Float.fromBits((flingOffset and 0xffffffffL).toInt())
                else -> return flingOffset
            }

        return if (orientation == Orientation.Horizontal) {
            (axisValue.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            (0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
