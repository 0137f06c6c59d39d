package unnamed

/**
 * Delegated by the start-parking view model: finds the vehicle of a parking by the parking's id
 * (OngoingParkingRepoAdapter, over the ongoing parkings).
 */
interface ParkingVehicleResolver {
    fun getOngoingParking(parkingId: Long): CarInfo?

    data class CarInfo(
        val carLicensePlate: String,
        val carCountryCode: String?,
        val carStateCode: String?,
    )
}
