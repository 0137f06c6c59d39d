/*
 * Wraps a ScrollableController: scrolling, raw deltas and in-progress checks go straight to the
 * delegate, while canScrollForward and canScrollBackward read two state objects built once from
 * the given value.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

internal class ObservableScrollableState(
    @JvmField val delegate: ScrollableController,
    value: OrientedFloatValue
) : ScrollableController {
    @JvmField val canScrollForwardState: DerivedStateTarget = androidx.compose.runtime.r.e(ForwardStateFactory(value, 4))
    @JvmField val canScrollBackwardState: DerivedStateTarget = androidx.compose.runtime.r.e(TaggedThunk(value, 4))

    override fun dispatchRawDelta(delta: Float): Float {
        return this.delegate.dispatchRawDelta(delta)
    }

    override fun canScrollForward(): Boolean {
        // Reads the state object's current value and casts it to Boolean; the delegate is not
        // consulted for this answer.
        return this.canScrollForwardState.value as Boolean
    }

    override fun canScrollBackward(): Boolean {
        return this.canScrollBackwardState.value as Boolean
    }

    override fun isScrollInProgress(): Boolean {
        return this.delegate.isScrollInProgress()
    }

    override suspend fun scroll(
        priority: MutatePriority,
        block: Function2<Any?, Continuation<Unit>, Any?>
    ): Any? {
        return this.delegate.scroll(priority, block)
    }
}
