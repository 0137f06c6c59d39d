package unnamed

/**
 * Provides the fraction at a given [time].
 */
fun interface FractionProvider {

    /**
     * Takes the display density, so the same time can yield different fractions on different
     * screens.
     */
    fun fractionAt(time: Long, density: DisplayDensity): Float
}
