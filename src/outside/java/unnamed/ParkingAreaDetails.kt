/*
 * Holds a parking area's info, country code, optional messages and free-parking flag.
 */
package unnamed

data class ParkingAreaDetails(
    val parkingAreaInfoDetails: AreaInfo2,
    val publicInfo: String?,
    val parkingAreaCountryCode: String,
    val parkingAreaSpecificMessage: String?,
    val isFreeParking: Boolean,
)
