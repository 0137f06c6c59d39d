package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.exp
import kotlin.math.sign

/**
 * Decay curve used for the fling animation after a user flicks the list
 * */
internal class FlingDecayAnimation(
    density: Density
) : MotionCurve {
    // the decay information is loaded from `FlingCalculator`
    private val decay = FlingCalculator(FlingDefaults.friction, density)

    /**
     * Provides the velocity for a given initial velocity and play time
     *
     * @param velocity the initial velocity of the fling
     * @param time the elapsed time of the fling in nanoseconds
     *
     * @return the current velocity
     * */
    override fun interpolate(velocity: Float, time: Long): Float {
        // Integer division truncates to whole milliseconds, so sub-millisecond time counts as
        // zero.
        val timeMs = time / 1_000_000
        val flingInfo = decay.getFlingInfo(velocity)
        // A zero duration would divide by zero, so the fling is treated as already finished.
        val fraction = if (flingInfo.duration > 0) {
            timeMs.toFloat() / flingInfo.duration
        } else {
            1f
        }
        val p = FlingSpline.flingPosition(fraction).velocityCoefficient

        // Coefficient scaled by distance over duration gives units per millisecond; times 1000
        // converts to per second.
        return sign(flingInfo.initialVelocity) * p * flingInfo.distance / flingInfo.duration * 1000f
    }

    /**
     * Gets the value where the fling comes to rest for the given start value and velocity
     * */
    override fun distance(v: Float, velocity: Float): Float {
        // Despite the name, this is the spline deceleration value feeding the exponential distance
        // formula.
        val currTime = decay.splineDeceleration(velocity)
        val distance = decay.friction * decay.physicalCoefficient *
            exp(DecayConstants.decayExponent / (DecayConstants.decayExponent - 1.0) * currTime)

        // Distance is always non-negative, so the sign of velocity alone picks the direction from
        // the start value.
        return v + sign(velocity) * distance.toFloat()
    }

    /**
     * Gets the total duration of the fling in nanoseconds
     * */
    override fun timeFor(v: Float): Long {
        val decelerationTime = decay.splineDeceleration(v)
        // Exponent yields milliseconds; the final multiplication converts to nanoseconds.
        return (1000 * exp(decelerationTime / (DecayConstants.decayExponent - 1.0))).toLong() *
            1_000_000
    }

    /**
     * Gets the velocity threshold, which is zero
     * */
    override fun getCurrent(): Float {
        // Always zero, so the animation ends only when velocity reaches rest.
        return 0f
    }

    /**
     * Gets the current value for the start value, initial velocity and play time in nanoseconds
     * */
    override fun blend(v: Float, velocity: Float, time: Long): Float {
        val timeMs = time / 1_000_000
        val flingInfo = decay.getFlingInfo(velocity)
        val fraction = if (flingInfo.duration > 0) {
            timeMs.toFloat() / flingInfo.duration
        } else {
            1f
        }
        // Uses the distance coefficient, unlike interpolate, which uses the velocity coefficient
        // of the same spline point.
        val p = FlingSpline.flingPosition(fraction).distanceCoefficient
        return v + sign(flingInfo.initialVelocity) * flingInfo.distance * p
    }
}
