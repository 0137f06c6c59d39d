package unnamed

/**
 * Holds density and fontScale used for px, dp and sp conversions.
 */
data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : PxDpSpConverter
