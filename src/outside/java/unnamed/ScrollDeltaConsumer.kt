package unnamed

import androidx.compose.foundation.gestures.n
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Scrolls by the change of [delta] since the previous call and adds the distance
 * actually consumed to [accumulatedOffset].
 */
class ScrollDeltaConsumer(val accumulatedOffset: Ref.FloatRef, val scrollState: n, val velocityConverter: UnitConverter) : Function2<Float, Float, Unit> {
    override operator fun invoke(delta: Float, pxPerMillisecond: Float) {
        // Only the part of delta not yet consumed is requested, so repeated calls with a growing
        // delta scroll incrementally.
        val targetOffset = delta - accumulatedOffset.element
        val offset = scrollState.h(scrollState.d(targetOffset))
        val scrollFrames = scrollState.g(velocityConverter.convert(offset))
        // The consumed amount is added, not the requested one, so a clamped scroll retries the
        // remainder next call.
        accumulatedOffset.element += scrollState.d(scrollFrames)
    }
}
