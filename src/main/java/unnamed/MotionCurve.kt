/*
 * Contract for a curve that moves toward a target over time, blends changing target distances and
 * maps a distance to a duration.
 */
package unnamed

interface MotionCurve {

    fun interpolate(currToTargetDistance: Float, time: Long): Float

    fun blend(
        prevCurrToTargetDistance: Float,
        newCurrToTargetDistance: Float,
        time: Long
    ): Float

    fun timeFor(distance: Float): Long

    val current: Float

    fun distance(prevCurrToTarget: Float, newCurrToTarget: Float): Float
}
