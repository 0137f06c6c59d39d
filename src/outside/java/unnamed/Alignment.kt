package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Set of values used to align layout elements. The predefined alignments are [BiasAlignment]s,
 * [BiasAlignment.Horizontal]s and [BiasAlignment.Vertical]s.
 */
interface Alignment {

    /**
     * Interface to be implemented when aligning content horizontally within a layout.
     */
    fun interface Horizontal {
        /**
         * Calculates the position of a [size]-sized content within a [space]-sized space, which
         * is bound to [LayoutDirection] [layoutDirection].
         *
         * @return the distance between the edge of the [space]-sized space and the content.
         *
         * @param size the size of the content being positioned.
         * @param space the size of the space being positioned within.
         * @param layoutDirection the layout direction of the content.
         */
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    /**
     * Interface to be implemented when aligning content vertically within a layout.
     */
    fun interface Vertical {
        /**
         * Calculates the position of a [size]-sized content within a [space]-sized space.
         *
         * @return the distance between the edge of the [space]-sized space and the content.
         *
         * @param size the size of the content being positioned.
         * @param space the size of the space being positioned within.
         */
        fun align(size: Int, space: Int): Int
    }

    /**
     * Calculates the position of a [size]-sized content within a [space]-sized space.
     * Sizes and the resulting position are packed into [Long] values.
     *
     * @param size the size of the content being positioned: having width and height
     * @param space the size of the space being positioned within
     * @param layoutDirection the horizontal layout direction
     */
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /**
     * Each BiasAlignment takes a horizontal bias then a vertical bias, where -1 means start or
     * top, 0 means centre and 1 means end or bottom.
     */
    companion object {
        /**
         * Start and end are relative to the layout direction, so TopStart sits at the right edge
         * in right-to-left layouts.
         */
        val TopStart = BiasAlignment(-1f, -1f)
        val TopCenter = BiasAlignment(0f, -1f)
        val TopEnd = BiasAlignment(1f, -1f)

        val CenterStart = BiasAlignment(-1f, 0f)
        /**
         * Both biases are 0, so for content of size 40 in a space of 100 the offset is 30 on each
         * axis.
         */
        val Center = BiasAlignment(0f, 0f)
        val CenterEnd = BiasAlignment(1f, 0f)

        val BottomStart = BiasAlignment(-1f, 1f)
        val BottomCenter = BiasAlignment(0f, 1f)
        val BottomEnd = BiasAlignment(1f, 1f)

        // One-dimensional horizontal alignments.
        val Start = BiasAlignment.Horizontal(-1f)

         /**
          * This is the horizontal half of Center, for layouts that align along only one axis.
          */
         val CenterHorizontally = BiasAlignment.Horizontal(0f)

         /**
          * End takes the right edge in left-to-right layouts and the left edge in right-to-left
          * layouts.
          */
         val End = BiasAlignment.Horizontal(1f)

        // One-dimensional vertical alignments.
         val Top = BiasAlignment.Vertical(-1f)

         /**
          * This is the vertical half of Center and does not depend on layout direction.
          */
         val CenterVertically = BiasAlignment.Vertical(0f)

         /**
          * Bottom places the content flush with the far edge, so its offset equals the space minus
          * the content size.
          */
         val Bottom = BiasAlignment.Vertical(1f)
    }
}
