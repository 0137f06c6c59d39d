package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * Maps a started parking's body to a ParkingResponse (the lambda ScreenLambda3's branch 2 holds, in src/outside).
 */
object ParkingResponseMappers {
    /**
     * The flag is true only when warning is exactly "END_TIME_ADJUSTED". A null warning gives false.
     */
    val bodyToParkingResponse: (Any) -> ParkingResponse? = { body ->
        val parking = body as Parking
        ParkingResponse.Success(parking, "END_TIME_ADJUSTED" == parking.warning)
    }
}
