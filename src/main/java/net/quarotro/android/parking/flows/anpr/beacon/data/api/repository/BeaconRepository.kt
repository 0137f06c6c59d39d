package net.quarotro.android.parking.flows.anpr.beacon.data.api.repository

/**
 * Reports to the server that a beacon-watched parking ended (the car left its area) at the given time.
 */
interface BeaconRepository {
    suspend fun reportStop(stopTime: Long, reportId: String): Result<Unit>
}
