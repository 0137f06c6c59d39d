/*
 * Nested-scroll connection for a pager, acting on the axis given by orientation. When the source
 * is 1 and abs(state.m()) is above 1e-06, pre-scroll consumes the available delta on that axis,
 * clamped to bounds computed from the state. Post-scroll throws a CancellationException when the
 * source is 2 and a non-zero delta is left on the axis. Post-fling passes the available velocity
 * to Velocity.a with an axis flag.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.sign

class PagerNestedScrollConnection(
    val state: PagerState,
    val orientation: Orientation,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        val velocity = if (orientation == Orientation.Vertical) {
            // The flag passed to Velocity.a is 2 for vertical and 1 for horizontal.
            Velocity.a(0.0f, 0.0f, 2, available)
        } else {
            Velocity.a(0.0f, 0.0f, 1, available)
        }
        return Velocity(velocity)
    }

    // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    override fun onPreScroll(source: Int, available: Long): Long {
        if (source == 1) {
            if (abs(state.m()) > 1e-06) {
                val horizontal = Orientation.Horizontal
                // Takes the axis component, x from the high bits when horizontal and y from the
                // low bits otherwise; a zero component consumes nothing.
                if (abs(Float.fromBits((if (orientation == horizontal) available shr 32 else available and 0xffffffffL).toInt())) > 0.0f) {
                    var minBound = state.m() * state.p()
                    val pageSize = state.n().g()
                    var maxBound = (state.n().k() + pageSize) * -sign(state.m()) + minBound
                    // The swap keeps the lower bound first whenever k() plus g() is non-negative;
                    // for example, m()=0.5, p()=100 and k()+g()=300 give 50 and -250, which swap
                    // to the range [-250, 50].
                    if (state.m() > 0.0f) {
                        val swap = maxBound
                        maxBound = minBound
                        minBound = swap
                    }
                    val delta = -(Float.fromBits((if (orientation == horizontal) available shr 32
                            else available and 0xffffffffL).toInt()).coerceIn(minBound, maxBound))
                    // The clamped value is negated before it is passed to state.k.e, and the
                    // result is negated back, so the consumed amount keeps the same sign as the
                    // available delta.
                    val consumed = -state.k.e(delta)
                    val x = if (orientation == horizontal) consumed else Float.fromBits((available shr 32).toInt())
                    val y = if (orientation != Orientation.Vertical) Float.fromBits((available and 0xffffffffL).toInt()) else consumed
                    // Packs x back into the high bits and y into the low bits; the other axis
                    // passes the available value through unchanged.
                    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                }
            }
        }
        // Any other source, a near-zero m() or a zero axis delta returns 0L, consuming nothing.
        return 0L
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (source == 2 && Float.fromBits((if (orientation == Orientation.Horizontal) available shr 32 else 0xffffffffL and available).toInt()) != 0.0f) {
            throw CancellationException("Scroll cancelled")
        }
        return 0L
    }
}
