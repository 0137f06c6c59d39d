/*
 * Holds mutable, nullable lower and upper price bounds, both null by default.
 */
package unnamed

class PriceRange(
    var minValue: Long? = null,
    var maxValue: Long? = null
)
