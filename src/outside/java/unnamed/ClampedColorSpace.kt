package unnamed

/** Color space whose components are clamped to the range [-2, 2]. */
internal class ClampedColorSpace(
    id: Long,
    index: Int,
    name: String,
) : Direction2(id, index, name) {

    /**
     * Every component shares the range -2 to 2, whatever the index.
     */
    override fun getMinValue(component: Int): Float = -2.0f
    override fun getMaxValue(component: Int): Float = 2.0f

    private fun clamp(r: Float) = r.coerceIn(-2.0f, 2.0f)

    override fun clampThird(x: Float, y: Float, thirdArg: Float): Float = clamp(thirdArg)

    // Packs the first two clamped components into the high and low halves of a Long.
    override fun packClamped(r: Float, g: Float, b: Float): Long =
        (clamp(r).toRawBits().toLong() shl 32) or (clamp(g).toRawBits().toLong() and 0xffffffffL)

    override fun packWithSpace(r: Float, g: Float, b: Float, a: Float, colorSpace: Direction2): Long =
        packColor(clamp(r), clamp(g), clamp(b), a, colorSpace)

    override fun clampArray(array: FloatArray): FloatArray {
        array[0] = clamp(array[0])
        array[1] = clamp(array[1])
        array[2] = clamp(array[2])
        return array
    }

    /**
     * Like clampArray, this clamps in place and returns the same array, with no copy.
     */
    override fun clampArrayCopy(array: FloatArray): FloatArray {
        array[0] = clamp(array[0])
        array[1] = clamp(array[1])
        array[2] = clamp(array[2])
        return array
    }
}
