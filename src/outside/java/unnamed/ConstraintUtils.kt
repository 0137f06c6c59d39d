package unnamed

internal object ConstraintUtils {
    /**
     * Builds constraints with zero minimums and the given max height. The width is [width]
     * kept between the min width and a max width, which is the bounded max width when [wrap]
     * is set or [mode] is 2, 4 or 5, and unbounded otherwise.
     */
    fun toConstrainedSize(width: Float, mode: Int, constraints: Constraints, wrap: Boolean): Constraints {
        // The max width is bounded only when wrapping is asked for or the mode is 2, 4 or 5, and
        // the incoming width is bounded too.
        val maxWidth =
            if ((wrap || mode == 2 || mode == 4 || mode == 5) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
        return Constraints.of(
            0,
            if (constraints.minWidth != maxWidth) {
                // For example, width 150.5 with min 0 and max 100 gives 100.
                toPixelInt(width).coerceIn(constraints.minWidth, maxWidth)
            } else {
                maxWidth
            },
            0,
            constraints.maxHeight,
        )
    }
}
