package unnamed

/**
 * Table of (x, y) float mappings.
 * @param mappings variable number of Pairs to be parsed as (x, y) values
 */
internal class FloatPairTable(vararg mappings: Pair<Float, Float>) {
    /**
     * Capacity equals the number of pairs, so no resize happens during init.
     */
    val xValues = FloatList(mappings.size)
    val yValues = FloatList(mappings.size)

    init {
        for (i in mappings.indices) {
            xValues.add(mappings[i].first)
            yValues.add(mappings[i].second)
        }

        // Each list is sorted independently, so an x value may no longer sit beside its original
        // y.
        FloatListUtils.sort(xValues)
        FloatListUtils.sort(yValues)
    }

    companion object {
        /**
         * Maps each value to itself.
         */
        val LinearEasing: FloatPairTable = FloatPairTable(
            0.0f to 0.0f,
            0.5f to 0.5f
        )
    }
}
