/*
 * Pairs a row count with a column count.
 */
package unnamed

data class CollectionInfo(
    val rowCount: Int,
    val columnCount: Int,
)
