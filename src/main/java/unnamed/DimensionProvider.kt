/*
 * Declares width, ratio and min and max size on top of AddressSearchResult, with no logic.
 */
package unnamed

interface DimensionProvider : AddressSearchResult {
    val width: Float

    val ratio: Double

    val minSize: Float
    val maxSize: Float
}
