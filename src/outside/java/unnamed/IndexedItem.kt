/*
 * Pairs a PainterOperations item with its integer index, and the class is open for subclassing.
 */
package unnamed

open class IndexedItem(
    val item: PainterOperations,
    val index: Int,
)
