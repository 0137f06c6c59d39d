package unnamed

/** Class used to express a [CornerSize] with a percent value. */
private class PercentCornerSize(val percent: Float) : CornerSize {
    /**
     * Both bounds are inclusive, so 0 and 100 are accepted.
     */
    init {
        if (percent < 0f || percent > 100f) {
            requirementFailed("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Returns the absolute value of the rounded corner size that has been percent value of the
     * passed pixel size.
     */
    override fun toPx(shapeSize: Size, density: Density): Float {
        // For example, 50% of a 200 x 100 shape gives 0.5 × 100 = 50 px, based on the shorter
        // side.
        return percent / 100f * shapeSize.minDimension
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo keeps equality consistent with Float.hashCode, including NaN and signed zero.
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
