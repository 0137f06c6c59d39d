/*
 * Produces spring values, velocities and a settling-time estimate from one SpringSolver. Value and
 * velocity calls set the solver's target to end and split the Long returned by solveSpring into
 * two Float bit patterns, so every call shares one piece of mutable state. getDurationNanos reads
 * stiffness and damping back from the solver and finds, in timeScale units, when the
 * displacement's magnitude falls to 1.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Spring-driven float animation spec backed by a [SpringSolver].
 */
class SpringSpec(
    dampingRatio: Float,
    stiffness: Float,
    val timeScale: Float
) : Interpolator2 {

    val model = SpringSolver().also {
        it.target = 1f
        it.naturalFrequency = sqrt(50.0)
        it.dampingRatio = 1f
        // A negative damping ratio fails before it is stored. Zero is accepted, and
        // getDurationNanos treats it as never settling.
        if (dampingRatio < 0f) {
            ArgumentChecks.fail("Damping ratio must be non-negative")
        }
        it.dampingRatio = dampingRatio
        // Checks the stiffness currently held by the solver, not the new value
        if ((it.naturalFrequency * it.naturalFrequency).toFloat() <= 0f) {
            ArgumentChecks.fail("Spring stiffness constant must be positive.")
        }
        // naturalFrequency holds √stiffness, and getDurationNanos squares it to recover stiffness:
        // 400 is stored as 20 and read back as 400.
        it.naturalFrequency = sqrt(stiffness.toDouble())
    }

    /**
     * Always 0, whatever start, end or velocity are passed.
     */
    override fun getInitialVelocity(start: Float, end: Float, velocity: Float): Float = 0f

    override fun getValueFromNanos(
        playTimeNanos: Long,
        start: Float,
        end: Float,
        velocity: Float
    ): Float {
        // Integer division truncates to whole milliseconds, so 16_999_999 ns gives 16.
        val t = playTimeNanos / 1_000_000
        model.target = end
        // The upper 32 bits of the packed result hold the value's Float bits.
        return Float.fromBits((model.solveSpring(start, velocity, t) shr 32).toInt())
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        start: Float,
        end: Float,
        velocity: Float
    ): Float {
        val t = playTimeNanos / 1_000_000
        model.target = end
        // The lower 32 bits hold the velocity's Float bits.
        return Float.fromBits((model.solveSpring(start, velocity, t) and 0xffffffffL).toInt())
    }

    // Estimates the settling time in milliseconds and converts it to nanoseconds
    override fun getDurationNanos(start: Float, end: Float, velocity: Float): Long {
        val stiffness = (model.naturalFrequency * model.naturalFrequency).toFloat()
        val dampingRatio = model.dampingRatio
        // Dividing by timeScale makes the fixed threshold of 1 equal to timeScale in the caller's
        // units. With timeScale 0.01, for example, the spring counts as settled within 0.01 of
        // end.
        val initialDisplacement = (start - end) / timeScale
        val initialVelocity = velocity / timeScale
        val durationMillis: Long
        if (dampingRatio == 0f) {
            // Undamped springs never settle
            durationMillis = 9223372036854L
        } else {
            val k = stiffness.toDouble()
            val zeta = dampingRatio.toDouble()
            var v0 = initialVelocity.toDouble()
            val p0 = initialDisplacement.toDouble()
            var delta = 1.0
            // These are the roots of r² + c·r + k = 0 with c = 2ζ√k. They are real r1 and r2, or
            // r1 ± r1Imaginary·i when the discriminant is negative. Example: k 400 and ζ 1 give c
            // 40, discriminant 0 and r1 = r2 = -20.
            val dampingCoefficient = zeta * 2.0 * sqrt(k)
            val discriminant = dampingCoefficient * dampingCoefficient - k * 4.0
            val realRoot = if (discriminant < 0.0) 0.0 else sqrt(discriminant)
            val imaginaryRoot = if (discriminant < 0.0) sqrt(abs(discriminant)) else 0.0
            val r1 = (-dampingCoefficient + realRoot) * 0.5
            val r1Imaginary = imaginaryRoot * 0.5
            val r2 = (-dampingCoefficient - realRoot) * 0.5
            if (p0 == 0.0 && v0 == 0.0) {
                durationMillis = 0L
            } else {
                // Mirroring a negative start keeps the displacement positive, so p0Abs and the
                // flipped velocity describe the same motion.
                if (p0 < 0.0) {
                    v0 = -v0
                }
                val p0Abs = abs(p0)
                var change = Double.MAX_VALUE
                var t: Double
                if (zeta > 1.0) {
                    // Overdamped
                    val rootDiff = r1 - r2
                    // Fits x(t) = c1·e^(r1·t) + c2·e^(r2·t) to x(0) = p0Abs and x'(0) = v0.
                    val c2 = (r1 * p0Abs - v0) / rootDiff
                    val c1 = p0Abs - c2
                    // Each term alone decays to delta at ln(delta/|c|)/r. The later of the finite
                    // times becomes the starting guess.
                    t = ln(abs(delta / c1)) / r1
                    val t2 = ln(abs(delta / c2)) / r2
                    if (t.isFinite()) {
                        if (t2.isFinite()) {
                            t = max(t, t2)
                        }
                    } else {
                        t = t2
                    }
                    val c1r1 = c1 * r1
                    // This is the time at which x'(t) = 0, an extremum. Only a finite, positive
                    // time is used.
                    val tInflection = ln(c1r1 / (-c2 * r2)) / (r2 - r1)
                    if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            val c1Term = exp(r1 * tInflection) * c1
                            // If the extremum stays above -delta, delta turns negative and Newton
                            // solves x(t) = 1. Otherwise it solves x(t) = -1, starting where
                            // x''(t) = 0.
                            if (-(exp(tInflection * r2) * c2 + c1Term) < delta) {
                                delta = -delta
                                if (c2 > 0.0 && c1 < 0.0) {
                                    t = 0.0
                                }
                            } else {
                                t = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
                            }
                        } else {
                            t = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
                        }
                    } else {
                        // With no positive extremum, the target becomes x(t) = 1.
                        delta = -delta
                    }
                    val c1Slope = exp(r1 * t) * c1r1
                    val c2r2 = c2 * r2
                    // Newton is skipped when the slope at the guess is under 0.0001, because
                    // dividing by it would be unstable.
                    if (!(abs(exp(r2 * t) * c2r2 + c1Slope) < 0.0001)) {
                        var i = 0
                        // Each Newton step is t − (x(t) + delta)/x'(t). It stops once a step is at
                        // most 0.001 or after 100 iterations.
                        while (change > 0.001 && i < 100) {
                            i++
                            val r1t = r1 * t
                            val c1Value = exp(r1t) * c1
                            val r2t = r2 * t
                            val value = exp(r2t) * c2 + c1Value + delta
                            val c1Derivative = exp(r1t) * c1r1
                            val next = t - value / (exp(r2t) * c2r2 + c1Derivative)
                            change = abs(t - next)
                            t = next
                        }
                    }
                } else if (zeta < 1.0) {
                    // Underdamped
                    val c2 = (v0 - r1 * p0Abs) / r1Imaginary
                    // The envelope e^(r1·t)·√(c2² + p0Abs²) reaches delta at this t, and no
                    // refinement follows. Example: k 100, ζ 0.5, p0 100 and v0 0 give r1 -5, c2 ≈
                    // 57.7, amplitude ≈ 115.5 and t ≈ 0.95.
                    t = ln(delta / sqrt(c2 * c2 + p0Abs * p0Abs)) / r1
                } else {
                    // Critically damped
                    val r1p0 = r1 * p0Abs
                    // Fits x(t) = (p0Abs + c2·t)·e^(r1·t) to the starting displacement and
                    // velocity.
                    val c2 = v0 - r1p0
                    t = ln(abs(delta / p0Abs)) / r1
                    val logValue = ln(abs(delta / c2))
                    // Six fixed-point steps of u = ln|delta/c2| − ln|u/r1| approximate when the
                    // c2·t·e^(r1·t) term alone reaches delta, with t2 = u/r1.
                    var estimate = logValue
                    for (i in 0 until 6) {
                        estimate = logValue - ln(abs(estimate / r1))
                    }
                    val t2 = estimate / r1
                    if (t.isFinite()) {
                        if (t2.isFinite()) {
                            t = max(t, t2)
                        }
                    } else {
                        t = t2
                    }
                    val tInflection = -(r1p0 + c2) / (r1 * c2)
                    val r1tInflection = r1 * tInflection
                    val p0Term = exp(r1tInflection) * p0Abs
                    val displacementAtInflection = exp(r1tInflection) * (c2 * tInflection) + p0Term
                    if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
                        // For a positive extremum, dipping to -delta or below starts Newton at the
                        // inflection -2/r1 − p0Abs/c2, targeting x(t) = -1. Otherwise the target
                        // becomes x(t) = 1.
                        if (!(tInflection > 0.0) || !(-displacementAtInflection < delta)) {
                            t = -(2.0 / r1) - p0Abs / c2
                        } else {
                            if (c2 < 0.0 && p0Abs > 0.0) {
                                t = 0.0
                            }
                            delta = -delta
                        }
                    } else {
                        delta = -delta
                    }
                    // Unlike the overdamped case, Newton always runs here, using x'(t) =
                    // e^(r1·t)·((1 + r1·t)·c2 + r1·p0Abs).
                    var i = 0
                    while (change > 0.001 && i < 100) {
                        i++
                        val r1t = r1 * t
                        val next = t - (exp(r1t) * (c2 * t + p0Abs) + delta) / (exp(r1t) * ((1 + r1t) * c2 + r1p0))
                        change = abs(t - next)
                        t = next
                    }
                }
                // t is treated as seconds and truncated to whole milliseconds, so 0.9504 gives
                // 950.
                durationMillis = (t * 1000.0).toLong()
            }
        }
        // The undamped cap multiplied by 1_000_000 is 9223372036854000000, which is still within
        // Long range.
        return durationMillis * 1_000_000
    }
}
