/*
 * Adapts a scroll state to UnitConverter: plain conversions call its c with k and type 1, while
 * typed ones store the type in j first and go to b's d whenever b exists and either check on a
 * holds.
 */
package unnamed

import androidx.compose.foundation.gestures.n

class ScrollableNestedScrollConnection(
    val scrollState: n,
) : UnitConverter {
    override fun convertLongUnit(value: Long): Long = scrollState.c(scrollState.k, value, 1)

    override fun convertUnitWithType(
        type: Int,
        value: Long,
    ): Long {
        // Stored before branching because the b.d path reads the type back from j.
        scrollState.j = type
        val flingBehavior = scrollState.b
        if (flingBehavior != null && (scrollState.a.d() || scrollState.a.b())) {
            return flingBehavior.d(
                value,
                scrollState.j,
                scrollState.m,
            )
        } else {
            return scrollState.c(scrollState.k, value, type)
        }
    }
}
