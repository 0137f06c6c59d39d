package unnamed

object PolylineMatcher {
    /**
     * Maps each feature of [f1] to a feature of [f2]: the first one to its closest match,
     * each following one to the closest among the next features of [f2], walked in order.
     */
    fun matchPolylines(
        f1: List<ProgressableFeature>,
        f2: List<ProgressableFeature>
    ): List<ProgressableFeature> {
        // Precondition: f1 and f2 must be non-empty, or the index lookups fail.
        val firstStartIndex = f2.indices.findMinBy { b ->
            shapeDistance(f1[0].feature, f2[b].feature)
        }
        val polygonDifference = f1.size
        val size = f2.size
        val result = mutableListOf(f2[firstStartIndex])
        var lastIndex = firstStartIndex
        for (index in 1 until polygonDifference) {
            // Upper bound for this step: the start index less the features still to match, wrapped
            // by the size of f2 if it falls at or before the last match. Example: size 5, start 3,
            // f1 of 3 features, index 1, last match 3: end = 3 - 2 = 1, which is not past 3, so it
            // becomes 6.
            var end = firstStartIndex - (polygonDifference - index)
            if (end <= lastIndex) end += size
            // Searches only forward from the last match, so results keep the order of f2; indices
            // past the end wrap through the modulo.
            lastIndex = (lastIndex + 1..end).findMinBy { b ->
                shapeDistance(f1[index].feature, f2[b % size].feature)
            }
            result.add(f2[lastIndex % size])
        }
        return result
    }

    private fun IntRange.findMinBy(block: (Int) -> Float): Int {
        // Ties keep the earlier index, since only a strictly smaller value replaces the current
        // one.
        return fold(first()) { acc, i -> if (block(acc).compareTo(block(i)) > 0) i else acc }
    }

    // Squared distance between the midpoints of the shapes' outer anchors.
    fun shapeDistance(f1: ShapeMarker, f2: ShapeMarker): Float {
        // Protrusions of different variants never match; the maximum float keeps them from being
        // chosen as closest.
        if (f1 is ShapeMarker.ProtrusionMarker && f2 is ShapeMarker.ProtrusionMarker) {
            if (f1.variant != f2.variant) {
                return Float.MAX_VALUE
            }
        }
        val cent1x = (f1.anchors.first().coords[0] + f1.anchors.last().endX()) / 2f
        val cent1y = (f1.anchors.first().coords[1] + f1.anchors.last().endY()) / 2f
        val cent2x = (f2.anchors.first().coords[0] + f2.anchors.last().endX()) / 2f
        val cent2y = (f2.anchors.first().coords[1] + f2.anchors.last().endY()) / 2f
        val dx = cent1x - cent2x
        val dy = cent1y - cent2y
        return (dx * dx) + (dy * dy)
    }
}
