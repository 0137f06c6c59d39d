/*
 * Reads high-speed video frame-rate ranges from camera characteristics and filters them for a set
 * of output surface sizes. getFpsRangesForSizes accepts only one or two surfaces that share one
 * size, and fetches the ranges through getHighSpeedFpsRanges. That lookup falls back to an empty
 * list if reading the stream configuration throws. The companion adds a fixed 120 fps range and
 * intersectLists, which keeps only the ranges common to every list.
 */
package unnamed

import android.util.Range
import android.util.Size

class HighSpeedVideoRanges(val characteristics: CameraCharacteristicsWrapper) {
    val standardRanges = lazy {
        getFpsRangesForSizes(emptyList())
    }
    val highSpeedRanges = lazy {
        getFpsRangesForSizes(emptyList())
    }
    val constrainedRanges = lazy {
        getFpsRangesForSizes(emptyList())
    }

    fun getFpsRangesForSizes(surfaceSizes: List<Size>): Array<Range<Int>>? {
        val count = surfaceSizes.size
        if (count !in 1..2) return null

        val distinctSizeCount = surfaceSizes.distinct().size
        if (distinctSizeCount != 1) return null

        val fpsRanges = getHighSpeedFpsRanges(surfaceSizes.first()).ifEmpty { return null }

        // Two surfaces of the same size only support fixed frame rates.
        return fpsRanges.let {
            if (surfaceSizes.size == 1) it else it.filter { range -> range.lower == range.upper }
        }.toTypedArray()
    }

    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> =
        runCatching {
            characteristics.streamConfiguration().impl.streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size).filterNotNull()
        }.getOrDefault(emptyList())

    companion object {
        @JvmField
        val FPS_120_RANGE = Range(120, 120)

        @JvmStatic
        fun intersectLists(list: List<List<Range<Int>>>): List<Range<Int>> {
            // Result order follows the first list: [a,b,c] then [b,c] gives [b,c], and a further
            // [c,a] leaves [c].
            if (list.isEmpty()) return emptyList()
            val intersection = list.first().toMutableList()
            for (otherList in list.drop(1)) {
                intersection.retainAll(otherList)
            }
            return intersection
        }
    }
}
