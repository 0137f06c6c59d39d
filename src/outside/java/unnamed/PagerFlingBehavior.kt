/*
 * Wraps another fling behavior for a pager. It asks the wrapped behavior for a snap distance, then
 * either settles using the pager state's f, G and q() values or steps from -f toward that distance
 * in increments of q().
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

class PagerFlingBehavior(
    @JvmField val pagerState: PagerState,
    @JvmField val flingBehavior: FlingBehavior
) : FlingBehavior {

    override fun performSnapFling(offset: Float, length: Float, containerLength: Float): Float {
        val proposedDistance = flingBehavior.performSnapFling(offset, length, containerLength)
        // True when the item reaches past the far edge (positive offset) or ends at or before
        // zero.
        val exceedsContainer =
            if (offset > 0.0f) offset + length > containerLength else offset + length <= 0.0f
        val absDistance = abs(proposedDistance)
        val state = pagerState
        return when {
            absDistance == 0.0f || !exceedsContainer -> {
                // A value under 1e-6 counts as already settled, so zero is returned.
                if (abs(state.f) < 1.0E-6) {
                    return 0.0f
                }
                val distance = -1.0f * state.f
                val adjusted = if ((state.G as SnapshotState).value as Boolean) {
                    distance + state.q()
                } else distance

                // Clamped so the result never exceeds one container length in either direction.
                adjusted.coerceIn(-containerLength, containerLength)
            }
            else -> {
                var distance = -1.0f * state.f
                // step whole pages until the proposed distance is reached
                while (proposedDistance > 0.0f && distance < proposedDistance) {
                    distance += state.q()
                }
                // Example: f 0.2, q() 1, proposed -2.5: distance goes -0.2, -1.2, -2.2, -3.2 and
                // stops once it is no longer above -2.5.
                while (proposedDistance < 0.0f && distance > proposedDistance) {
                    distance -= state.q()
                }
                distance
            }
                }
    }
}
