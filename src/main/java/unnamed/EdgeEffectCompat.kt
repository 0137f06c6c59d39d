package unnamed

import android.content.Context
import android.widget.EdgeEffect

// Calls EdgeEffect APIs that may be unavailable, falling back when they fail.
object EdgeEffectCompat {

    fun create(context: Context): EdgeEffect {
        try {
            // If the two-argument constructor throws, this falls back to the single-argument one.
            return EdgeEffect(context, null)
        } catch (ignored: Throwable) {
            // Fall back to the single-argument constructor.
        }
        return EdgeEffect(context)
    }

    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return try {
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (ignored: Throwable) {
            // When onPullDistance fails, the pull is still applied through onPull, but 0 is
            // reported as the consumed distance.
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    fun getDistance(edgeEffect: EdgeEffect): Float {
        try {
            return edgeEffect.distance
        } catch (ignored: Throwable) {
        }
        // Returns 0 when the distance can't be read, meaning no stretch.
        return 0f
    }
}
