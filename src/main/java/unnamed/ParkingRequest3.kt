/*
 * Immutable parking request value with hand-written equality that compares every field, a
 * 31-multiplier hash and a readable text dump. parkingSpotNumber is the only nullable field, and
 * two requests that both have null there still count as equal.
 */
package unnamed

class ParkingRequest3(
    val parkingAreaId: Long,
    val carLicenseNumber: String,
    val carCountryCode: String,
    val carStateCode: String,
    val parkingSpotNumber: String?,
    val tariffCalculatorModule: String
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ParkingRequest3) {
                if (parkingAreaId == other.parkingAreaId && carLicenseNumber == other.carLicenseNumber &&
                    carCountryCode == other.carCountryCode && carStateCode == other.carStateCode &&
                    parkingSpotNumber == other.parkingSpotNumber &&
                    tariffCalculatorModule == other.tariffCalculatorModule
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val combined = HashCombiner2.combine(
            HashCombiner2.combine(
                HashCombiner2.combine(parkingAreaId.hashCode() * 31, 31, carLicenseNumber),
                31,
                carCountryCode
            ),
            31,
            carStateCode
        )
        // With no spot number this slot adds 0, so withSpot is just combined × 961.
        // tariffCalculatorModule's hash is added last, with no further multiply.
        val spot = parkingSpotNumber
        // 961 = 31 * 31: the always-null virtual access code still takes a hash slot
        val withSpot = (combined + (spot?.hashCode() ?: 0)) * 961
        return tariffCalculatorModule.hashCode() + withSpot
    }

    /**
     * Prints under the label Request instead of the class name. It always shows
     * virtualAccessCode=null as fixed text between the spot number and the tariff module.
     */
    override fun toString(): String {
        val builder = StringBuilder("Request(parkingAreaId=").append(parkingAreaId)
            .append(", carLicenseNumber=").append(carLicenseNumber)
        // Each appendAll call writes two label-value pairs in argument order.
        StringAppender.appendAll(builder, ", carCountryCode=", carCountryCode, ", carStateCode=", carStateCode)
        StringAppender.appendAll(
            builder,
            ", parkingSpotNumber=",
            parkingSpotNumber,
            ", virtualAccessCode=null, tariffCalculatorModule=",
            tariffCalculatorModule
        )
        return builder.append(")").toString()
    }
}
