/*
 * Feeds pointer changes into per-axis velocity trackers and fits polynomials to samples by least
 * squares. addMovement resets both trackers when PlacementChecks.isVisible holds, adds the
 * historical and current positions shifted by offset unless the change is a hidden edge, and on a
 * hidden edge resets the trackers if more than 40 ms have passed since the last recorded event.
 * solveLeastSquares builds a power-basis matrix, orthonormalizes its rows by Gram-Schmidt into U
 * and an upper-triangular S, then solves by back substitution.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

import kotlin.math.sqrt

fun addMovement(the: VelocityCalculator, pointerPosition: PointerInputChange2, offset: Offset) {
    val v = the.velocityTracker
    val t1 = v.xVelocityTracker
    val t2 = v.yVelocityTracker

    if (PlacementChecks.isVisible(pointerPosition)) {
        t1.resetTracking()
        t2.resetTracking()
        v.lastMoveEventTimeStamp = 0L
    }

    val eventTimestamp = pointerPosition.uptimeMillis

    if (!PlacementChecks.isHiddenEdge(pointerPosition)) {
        val historical = pointerPosition.historical ?: emptyList()
        for (i in historical.indices) {
            val change = historical[i]
            v.addPosition(change.uptimeMillis, change.position + offset)
        }
        v.addPosition(eventTimestamp, pointerPosition.position + offset)
    }

    if (PlacementChecks.isHiddenEdge(pointerPosition)) {
        // The pointer rested for more than 40 ms before lifting, so the samples are stale.
        val timeDiff = eventTimestamp - v.lastMoveEventTimeStamp
        if (timeDiff > 40L) {
            t1.resetTracking()
            t2.resetTracking()
            v.lastMoveEventTimeStamp = 0L
        }
    }

    // This is recorded on every call, so the 40 ms gap on the next hidden-edge change is measured
    // from this event.
    v.lastMoveEventTimeStamp = eventTimestamp
}

/**
 * Iterates over this array's length, so other must be at least as long.
 */
fun FloatArray.dotProduct(other: FloatArray): Float {
    var sum = 0.0f
    for (i in this.indices) {
        sum += this[i] * other[i]
    }
    return sum
}

// Least-squares fit of a polynomial of degree at most 2 through the n points (xIn, yIn),
// using a Gram-Schmidt QR decomposition; the coefficients are written to coefficientsOut.
fun solveLeastSquares(xIn: FloatArray, yIn: FloatArray, n: Int, coefficientsOut: FloatArray) {
    if (n == 0) {
        Preconditions.throwIllegalArgumentException("At least one point must be provided")
    }

    // The degree is capped by the point count: 1 point gives a constant, 2 give a line, and 3 or
    // more give a quadratic.
    val degree = if (2 >= n) {
        n - 1
    } else {
        2
    }

    val coeffSize = degree + 1
    val D = Array<FloatArray>(coeffSize) { FloatArray(n) }

    for (i in 0 until n) {
        D[0][i] = 1.0f
        for (j in 1 until coeffSize) {
            D[j][i] = D[j - 1][i] * xIn[i]
        }
    }

    val U = Array<FloatArray>(coeffSize) { FloatArray(n) }
    val S = Array<FloatArray>(coeffSize) { FloatArray(coeffSize) }

    for (i in 0 until coeffSize) {
        val U_i = U[i]
        D[i].copyInto(destination = U_i, startIndex = 0, endIndex = n)

        for (j in 0 until i) {
            val U_j = U[j]
            val dot = U_i.dotProduct(U_j)
            for (k in 0 until n) {
                U_i[k] -= dot * U_j[k]
            }
        }

        val norm = sqrt(U_i.dotProduct(U_i))
        // Clamps tiny norms to 0.000001 so that a dependent row gives finite values instead of a
        // division by zero.
        val invNorm = 1.0f / if (norm < 0.000001f) 0.000001f else norm
        for (k in 0 until n) {
            U_i[k] *= invNorm
        }

        val S_i = S[i]
        for (j in 0 until coeffSize) {
            // Entries left of the diagonal stay zero, which makes S upper triangular, as back
            // substitution needs.
            S_i[j] = if (j < i) 0.0f else U_i.dotProduct(D[j])
        }
    }

    // Back substitution.
    for (i in degree downTo 0) {
        var sum = U[i].dotProduct(yIn)
        val S_i = S[i]
        for (j in degree downTo i + 1) {
            sum -= S_i[j] * coefficientsOut[j]
        }
        // coefficientsOut must hold at least degree + 1 entries; index 0 is the constant term and
        // index 2 the squared term.
        coefficientsOut[i] = sum / S_i[i]
    }
}
