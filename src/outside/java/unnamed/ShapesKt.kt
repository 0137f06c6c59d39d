package unnamed

import kotlin.jvm.JvmOverloads

/**
 * Regular polygon with 8 vertices when bit 0 of [flags] is set, otherwise 10.
 */
fun polygonShape(flags: Int): PathPoint {
    // The radius is scaled by 1 / cos(pi / n), which puts the edge midpoints on the unit circle;
    // with 8 vertices that is about 1.082.
    val vertices = if ((flags and 1) != 0) 8 else 10
    return PolygonFactory.regular(
        vertices,
        1.0f / Math.cos((ShapeMath.FLOAT_PI / vertices).toDouble()).toFloat(),
        ShapeRounding(2),
        null,
    )
}

/**
 * Rectangle of the given width and height 1, centered on the origin.
 */
fun roundedRectShape(
    radius: Float,
    rotation: ShapeRounding,
    offset: List<ShapeRounding>?
): PathPoint {
    // For a width of 2 the corners are at x = ±1 and y = ±0.5.
    val xRadius = radius / 2f
    val xLeft = 0f - xRadius + 0.0f
    val xRight = 0f + xRadius + 0.0f
    val yRadius = 1f / 2f
    val yDown = 0f - yRadius + 0.0f
    val yUp = 0f + yRadius + 0.0f
    return PolygonFactory.fromVertices(
        floatArrayOf(
            xRight,
            yUp,
            xLeft,
            yUp,
            xLeft,
            yDown,
            xRight,
            yDown,
        ),
        rotation,
        offset,
        0.0f,
        0.0f,
    )
}

/**
 * Star with outer radius 1 and the given inner radius.
 * @throws IllegalArgumentException if [innerRadius] is not greater than 0 or not less than 1
 */
@JvmOverloads
fun starShape(
    vertices: Int,
    innerRadius: Float,
    rotation: ShapeRounding,
): PathPoint {
    if (innerRadius <= 0f) {
        throw IllegalArgumentException("Star radii must both be greater than 0")
    }
    if (innerRadius >= 1f) {
        throw IllegalArgumentException("innerRadius must be less than radius")
    }

    // Each point contributes an outer and an inner vertex, and each vertex needs two floats.
    val floatArray = FloatArray(vertices * 4)
    var i = 0
    var curX: Float
    var curY: Float
    repeat(vertices) {
        val angle = ShapeMath.FLOAT_PI / vertices
        // Outer vertices sit at even multiples of pi / n and inner vertices at odd ones; for a
        // 5-point star the outer ones are 72 degrees apart.
        var coordinateOffset = ShapeMath.polarOffset(1f, 2f * angle * it)
        curX = PackedPoint.x(coordinateOffset) + 0.0f
        curY = PackedPoint.y(coordinateOffset) + 0.0f
        floatArray[i++] = curX
        floatArray[i++] = curY
        coordinateOffset = ShapeMath.polarOffset(innerRadius, angle * (2 * it + 1))
        curX = PackedPoint.x(coordinateOffset) + 0.0f
        curY = PackedPoint.y(coordinateOffset) + 0.0f
        floatArray[i++] = curX
        floatArray[i++] = curY
    }
    return PolygonFactory.fromVertices(floatArray, rotation, null, 0.0f, 0.0f)
}
