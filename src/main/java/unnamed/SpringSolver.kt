/*
 * Steps a damped spring from position x0 and velocity v0 toward target over timeElapsed. Set
 * target, naturalFrequency and dampingRatio before calling solveSpring. A dampingRatio above 1,
 * exactly 1 or below 1 picks the overdamped, critically damped or underdamped formula. The new
 * value and velocity come back packed in one Long.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class SpringSolver {
    var target: Float = 0f
    var naturalFrequency: Double = 0.0
    var dampingRatio: Float = 0f

    /** Returns the new value in the upper 32 bits and the new velocity in the lower 32 bits. */
    fun solveSpring(x0: Float, v0: Float, timeElapsed: Long): Long {
        // Works in offsets from target, so each formula settles at zero; target is added back at
        // the end.
        val x0Diff = x0 - target
        // Divides by 1000, so a timeElapsed of 500 enters the formulas as 0.5.
        val time = timeElapsed / 1_000.0
        val xFinal: Double
        val vFinal: Double
        val dampingSquared = dampingRatio.toDouble() * dampingRatio
        val scaledFrequency = naturalFrequency * dampingRatio
        when {
            dampingRatio > 1 -> {
                // Overdamped.
                val alpha = naturalFrequency * sqrt(dampingSquared - 1)
                val r1 = -scaledFrequency + alpha
                val r2 = -scaledFrequency - alpha
                // Chosen so the curve starts at x0Diff with slope v0; c2 weights the r1 term and
                // c1 the r2 term.
                val c2 = (r2 * x0Diff - v0) / (r2 - r1)
                val c1 = x0Diff - c2
                val expR1 = exp(r1 * time)
                val expR2 = exp(r2 * time)
                xFinal = c2 * expR1 + c1 * expR2
                vFinal = c2 * r1 * expR1 + c1 * r2 * expR2
            }
            // This is an exact float equality, so only 1f lands here, and any ratio below 1,
            // including 0, goes to the underdamped branch.
            dampingRatio == 1f -> {
                // Critically damped.
                val c1 = x0Diff
                val c2 = v0 + c1 * naturalFrequency
                val expRt = exp(-naturalFrequency * time)
                xFinal = expRt * (c1 + c2 * time)
                vFinal = expRt * c2 + expRt * (c1 + c2 * time) * -naturalFrequency
            }
            else -> {
                // Underdamped.
                val c1 = x0Diff
                val alpha = sqrt(1 - dampingSquared) * naturalFrequency
                val c2 = (scaledFrequency * c1 + v0) * (1 / alpha)
                val alphaT = alpha * time
                val negScaledFrequencyT = -scaledFrequency * time
                val cosAlphaT = cos(alphaT)
                val sinAlphaT = sin(alphaT)
                val negScaledFrequencyExp = exp(negScaledFrequencyT)
                xFinal = negScaledFrequencyExp * (c1 * cosAlphaT + c2 * sinAlphaT)
                val dC1 = -scaledFrequency
                val expXTDerivative = negScaledFrequencyExp *
                    (-alpha * c1 * sinAlphaT + c2 * alpha * cosAlphaT)
                val expDerivative = xFinal * dC1
                vFinal = expXTDerivative + expDerivative
            }
        }
        val value = (xFinal + target).toFloat()
        val velocity = vFinal.toFloat()
        // The velocity bits are masked because a negative float, such as -1f with bits 0xBF800000,
        // gives a negative Int whose toLong would fill the upper half with ones.
        return (value.toRawBits().toLong() shl 32) or (velocity.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
