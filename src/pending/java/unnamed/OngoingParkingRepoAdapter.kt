package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById

class OngoingParkingRepoAdapter(
    private val ongoingParkingRepo: PurchaseOrderRepository,
) : ParkingSessionInfo2 {
    /**
     * Returns null when no parking with this id is found; otherwise only the car fields are
     * copied.
     */
    override fun getOngoingParking(parkingId: Long): ParkingSessionInfo2.CarInfo? = ongoingParkingRepo.findParkingById(parkingId)?.let {
        ParkingSessionInfo2.CarInfo(
            carLicensePlate = it.carLicensePlate,
            carCountryCode = it.carCountryCode,
            carStateCode = it.carStateCode,
        )
    }
}
