package unnamed

import kotlin.math.max

/**
 * Sizes and results pack two float bit patterns: the high 32 bits hold width (or horizontal), the
 * low 32 bits hold height (or vertical). A zero source dimension gives Infinity or NaN rather than
 * throwing.
 */
fun interface ScaleCalculator {
    /**
     * @param srcSize The packed width and height of the source
     * @param dstSize The packed width and height of the destination
     * @return The packed horizontal and vertical multipliers
     */
    fun computeScale(srcSize: Long, dstSize: Long): Long

    companion object ScaleFactors {
        /** Scales uniformly by the larger of the width and height ratios of destination to source. */
        val fill = ScaleCalculator { srcSize, dstSize ->
            val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
            val scaleY = Float.fromBits((dstSize and 0xffffffffL).toInt()) /
                Float.fromBits((srcSize and 0xffffffffL).toInt())

            // Taking the larger ratio makes the source cover the destination. For example, source
            // 100x50 and destination 200x200 give 2 and 4, so 4 goes in both halves.
            val finalScale = max(scaleX, scaleY)

            (finalScale.toRawBits().toLong() shl 32) or (finalScale.toRawBits().toLong() and 0xffffffffL)
        }

        /** Scales uniformly by the factor from [SizeMath.computeScale]. */
        val fit = FitScale()

        /** Keeps a factor of 1 when the source fits inside the destination, else scales like [fit]. */
        val scaleDown = ScaleDownOnlyScale()

        val none = NoScale()

        /** Scales width and height independently to match the destination. */
        val fillBounds = ScaleCalculator { srcSize, dstSize ->
            val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
            // The ratios stay separate, so the aspect ratio can change: the same sizes yield 2 and
            // 4.
            val scaleY = Float.fromBits((dstSize and 0xffffffffL).toInt()) /
                Float.fromBits((srcSize and 0xffffffffL).toInt())

            (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xffffffffL)
        }
    }

    class FitScale : ScaleCalculator {
        override fun computeScale(srcSize: Long, dstSize: Long): Long {
            val finalScale = SizeMath.computeScale(srcSize, dstSize)
            return (finalScale.toRawBits().toLong() shl 32) or (finalScale.toRawBits().toLong() and 0xffffffffL)
        }
    }

    class ScaleDownOnlyScale : ScaleCalculator {
        override fun computeScale(srcSize: Long, dstSize: Long): Long {
            // A source fits only when both dimensions are less than or equal to the destination's;
            // equal sizes keep 1.
            val shouldScaleDown = !(
                Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xffffffffL).toInt()) <=
                    Float.fromBits((dstSize and 0xffffffffL).toInt())
                )
            val finalScale = if (shouldScaleDown) {
                SizeMath.computeScale(srcSize, dstSize)
            } else {
                1.0f
            }

            return (finalScale.toRawBits().toLong() shl 32) or (finalScale.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
