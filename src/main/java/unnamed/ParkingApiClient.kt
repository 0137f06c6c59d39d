package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.StartParking
import retrofit2.Response

/**
 * The parking client ManualAnprParkingRepo starts an ANPR parking without authorization through (a car with ANPR on in
 * a manual ANPR area). Declared nowhere in the tree; written from its one caller, which hands the answer to
 * ParkingCoreResponseHandler as a parking response. Its endpoint is not known (ParkingApi3's
 * android/api/parking/{startType} takes the same body, its start type for this start is not in the tree).
 */
interface ParkingApiClient {
    suspend fun startAnprParkingWithoutAuthorizationResult(startParking: StartParking): Response<Parking>
}
