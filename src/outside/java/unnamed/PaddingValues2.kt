package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The spacing around a box.
 */
interface PaddingValues2 {
    /**
     * This function returns the top padding.
     */
    fun getTopPadding(): Float

    /**
     * This function returns the bottom padding.
     */
    fun getBottomPadding(): Float

    /**
     * This function returns the left padding.
     */
    fun getLeftPadding(layoutDirection: LayoutDirection): Float

    /**
     * This function returns the right padding.
     */
    fun getRightPadding(layoutDirection: LayoutDirection): Float

    /**
     * [PaddingValues2] implementation that provides padding values as absolute dimensions.
     * Only the top padding is given; left, right and bottom are zero.
     *
     * @param top the top padding size. It must be non-negative.
     */
    class AbsolutePaddingValues(top: Float) : PaddingValues2 {
        /**
         * The sides are fixed: left, right and bottom are always 0, so only top varies between
         * instances.
         */
        @JvmField
        val left: Float = 0f

        @JvmField
        val top: Float = top

        @JvmField
        val right: Float = 0f

        @JvmField
        val bottom: Float = 0f

        init {
            // Only top comes from the caller, so in practice only a negative top fails this check;
            // the other three are fixed at zero.
            if (!(top >= 0f && left >= 0f && right >= 0f && bottom >= 0f)) {
                throwIllegalArgument("Padding must be non-negative")
            }
        }

        override fun getTopPadding() = top

        override fun getBottomPadding() = bottom

        /**
         * Absolute padding ignores the layout direction: left stays left in both LTR and RTL.
         */
        override fun getLeftPadding(layoutDirection: LayoutDirection) = left

        override fun getRightPadding(layoutDirection: LayoutDirection) = right

        /**
         * Equality compares all four sides through DpValues, so instances that differ only in a
         * side that is always zero still compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is AbsolutePaddingValues) return false
            return DpValues.areEqual(left, other.left) &&
                    DpValues.areEqual(top, other.top) &&
                    DpValues.areEqual(right, other.right) &&
                    DpValues.areEqual(bottom, other.bottom)
        }

        /**
         * Standard 31-multiplier hash over left, top, right, bottom in that order, keeping equal
         * instances hashing equally.
         */
        override fun hashCode(): Int {
            var result = left.hashCode() * 31
            result = HashCodes.mix(top, result, 31)
            result = HashCodes.mix(right, result, 31)
            return bottom.hashCode() + result
        }

        /**
         * Produces e.g. "PaddingValues.Absolute(left=..., top=..., right=..., bottom=...)"; each
         * appendDp call writes one value and then the label that follows it.
         */
        override fun toString(): String {
            val builder = StringBuilder("PaddingValues.Absolute(left=")
            DpStrings.appendDp(left, ", top=", builder)
            DpStrings.appendDp(top, ", right=", builder)
            DpStrings.appendDp(right, ", bottom=", builder)
            return builder.append(DpValues.asString(bottom)).append(')').toString()
        }
    }
}
