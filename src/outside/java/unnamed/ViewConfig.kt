/*
 * Defaults elevation 2, a packed 48 by 48 minimum size, unbounded width and spacing 16;
 * implementers supply intervals and threshold.
 */
package unnamed

interface ViewConfig {
    fun getElevation(): Float = 2.0f

    fun getMinSize(): Long {
        val size = 48f
        return DpSizes.pack(size, size)
    }

    fun getMaxWidth(): Float = Float.MAX_VALUE

    fun getContentSpacing(): Float = 16.0f

    fun getFirstInterval(): Long

    fun getSecondInterval(): Long

    fun getThreshold(): Float
}
