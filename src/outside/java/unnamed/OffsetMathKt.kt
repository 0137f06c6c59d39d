/*
 * Does vector arithmetic on offsets packed into a Long: each function unpacks the floats with getX
 * and getY and repacks the result through offsetOf.
 */
package unnamed

// Offsets are packed into a Long: x in the high 32 bits, y in the low 32 bits.

fun divideOffset(f: Float, offset: Long): Long = offsetOf(getX(offset) / f, getY(offset) / f)

fun dotProduct(first: Long, second: Long): Float =
    getX(first) * getX(second) + getY(first) * getY(second)

/**
 * Divides by the Euclidean length, so (3, 4) has length 5 and becomes (0.6, 0.8). A zero vector
 * fails require with an IllegalArgumentException.
 */
fun normalize(offset: Long): Long {
    val length = kotlin.math.sqrt(getX(offset) * getX(offset) + getY(offset) * getY(offset))
    require(length > 0f) { "Can't get the direction of a 0-length vector" }
    return divideOffset(length, offset)
}

fun getX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

fun getY(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

fun minus(offset: Long, other: Long): Long =
    offsetOf(getX(offset) - getX(other), getY(offset) - getY(other))

fun plus(offset: Long, other: Long): Long =
    offsetOf(getX(offset) + getX(other), getY(offset) + getY(other))

fun times(f: Float, offset: Long): Long = offsetOf(getX(offset) * f, getY(offset) * f)

/**
 * The transform returns a packed Long, which is unpacked and then repacked through offsetOf.
 */
fun transform(offset: Long, f: OffsetTransform): Long {
    val result = f.transform(getX(offset), getY(offset))
    return offsetOf(getX(result), getY(result))
}
