/*
 * Extends AddressSearchResult with a minimum and a maximum Double.
 */
package unnamed

interface ValueRange : AddressSearchResult {
    val minValue: Double

    val maxValue: Double
}
