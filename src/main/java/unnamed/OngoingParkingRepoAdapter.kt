/*
 * Looks up an ongoing parking by id and copies its plate, country code and state code into
 * CarInfo. It returns null when no parking with that id is found.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById

class OngoingParkingRepoAdapter(
    private val ongoingParkingRepo: PurchaseOrderRepository,
) : ParkingVehicleResolver {
    override fun getOngoingParking(parkingId: Long): ParkingVehicleResolver.CarInfo? = ongoingParkingRepo.findParkingById(parkingId)?.let {
        ParkingVehicleResolver.CarInfo(
            carLicensePlate = it.carLicensePlate,
            carCountryCode = it.carCountryCode,
            carStateCode = it.carStateCode,
        )
    }
}
