/*
 * Predicts a fling's distance and duration from its velocity, scaled by friction and screen
 * density.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingCalculator(
    val friction: Float,
    val density: Density,
) {
    // Physical deceleration coefficient scaled by the screen density.
    val physicalCoefficient: Float = density.density * 386.0878f * 160.0f * 0.84f

    /**
     * Both values come from one log velocity ratio: distance multiplies friction times the
     * coefficient by exp(rate / (rate - 1) * ratio), and duration in milliseconds is exp(ratio /
     * (rate - 1)) * 1000.
     */
    fun flingInfo(velocity: Float): FlingInfo {
        val logRatio = velocityRatioLog(velocity)
        val decelerationRate = FlingDecelerationRate.toDouble()
        val decelMinusOne = decelerationRate - 1.0
        val distance = (exp(decelerationRate / decelMinusOne * logRatio) * (friction * physicalCoefficient)).toFloat()
        val duration = (exp(logRatio / decelMinusOne) * 1000.0).toLong()
        return FlingInfo(velocity, distance, duration)
    }

    /**
     * The velocity's sign is dropped, so equal speeds in either direction give the same result.
     */
    fun velocityRatioLog(velocity: Float): Double =
        ln((abs(velocity) * 0.35f).toDouble() / (friction * physicalCoefficient))

    data class FlingInfo(
        val initialVelocity: Float,
        val distance: Float,
        val duration: Long,
    )
}
