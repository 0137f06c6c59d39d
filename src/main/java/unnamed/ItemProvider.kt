package unnamed

/**
 * An item addressed by its index and key, with its measured layout data.
 */
interface ItemProvider {
    /**
     * index and key together identify the item; key stays fixed while index can move.
     */
    val index: Int
    val key: Any

    fun size(): Long

    fun mainAxisSize(): Int

    fun isVertical(): Boolean

    fun lane(): Int

    fun isNonScrollable(): Boolean

    fun placeablesCount(): Int

    /**
     * index picks one of the placeables, within 0 until placeablesCount().
     */
    fun getParentData(index: Int): Any?

    fun markNonScrollable()

    fun position(mainAxisOffset: Int, crossAxisOffset: Int, layoutSize: Int)

    fun getOffset(index: Int): Long
}
