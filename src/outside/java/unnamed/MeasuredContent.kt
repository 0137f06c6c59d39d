package unnamed

/**
 * Measurement result; onDrawn defaults to null, meaning no draw callback.
 */
interface MeasuredContent {
    val height: Int
    val onDrawn: ((LayoutPlacementListener.() -> Unit))? get() = null
    val rowHeights: Map<IntCombiner, Int>
    val lineCount: Int
    fun invalidateLayout()
}
