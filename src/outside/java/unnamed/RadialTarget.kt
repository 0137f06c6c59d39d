/*
 * For parameter t, takes the angle of the converted point around origin, shifts it by angleOffset,
 * wraps it by TAU, and returns its absolute difference from radius.
 */
package unnamed

import kotlin.math.absoluteValue

class RadialTarget(
    val converter: AnchorPoint,
    val origin: Vector2,
    val angleOffset: Float,
    val radius: Float,
) {
    /**
     * The result is never negative; a wrapped angle exactly equal to radius gives 0.
     */
    fun radialDistance(t: Float): Float {
        val pos = converter.positionAt(t)
        val angle = AngleKt.angleOf(PackedOffset.x(pos) - origin.x, PackedOffset.y(pos) - origin.y)
        return (AngleKt.mod(angle - angleOffset, AngleKt.TAU) - radius).absoluteValue
    }
}
