/*
 * Holds a parking cost, service fee, free text and currency, with hand-written value equality,
 * hashing and a string form over all four fields.
 */
package unnamed

class BarcelonaPricingState(
    val parkingCost: Double,
    val serviceFee: Double,
    val extraInfo: String,
    val currency: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcelonaPricingState) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; hashCode uses
        // Double.hashCode, which follows the same rule, so equal objects hash alike.
        if (java.lang.Double.compare(parkingCost, other.parkingCost) != 0) {
            return false
        }
        if (extraInfo != other.extraInfo) {
            return false
        }
        if (java.lang.Double.compare(serviceFee, other.serviceFee) != 0) {
            return false
        }
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = parkingCost.hashCode()
        result = result * 31 + extraInfo.hashCode()
        result = result * 31 + serviceFee.hashCode()
        return result * 31 + currency.hashCode()
    }

    override fun toString(): String {
        return "BarcelonaPricingStateImpl(parkingCost=$parkingCost, extraInfo=$extraInfo, serviceFee=$serviceFee, currency=$currency)"
    }
}
