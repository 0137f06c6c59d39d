/*
 * Wraps the parking area API calls so callers get a nullable list or a ParkingAreaResult instead
 * of raw responses or I/O exceptions. Each method makes one suspend call on the client, unwraps
 * the body on success and maps failures to null or a result value. Only IOExceptions are caught
 * and sent to the error recorder; any other exception propagates to the caller.
 */
package net.quarotro.android.parkingarearepo

import java.io.IOException

import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea

import unnamed.CrashlyticsLogger
import unnamed.ParkingAreaApi

class ParkingAreaDownloader(
    private val client: ParkingAreaApi,
    private val errorRecorder: CrashlyticsLogger
) {
    /**
     * Returns the response body on success, and null both for a non-success status and for an
     * IOException, so callers cannot tell the two apart; only the IOException is logged.
     */
    suspend fun getBarcelonaChildAreas(latitude: Double, longitude: Double): List<BarcelonaChildParkingArea>? {
        return try {
            val result = client.getBarcelonaChildAreas(latitude, longitude)
            if (result.isSuccessful) {
                result.body()
            } else {
                null
            }
        } catch (e: IOException) {
            errorRecorder.logException(RuntimeException("ParkingAreaDownloader: Could not barcelona areas", e))
            null
        }
    }

    suspend fun getParkingAreaById(parkingAreaId: Long): ParkingAreaResult {
        return try {
            val result = client.getParkingAreaById(parkingAreaId)
            if (result.isSuccessful) {
                val parkingArea = result.body()!!
                ParkingAreaResult.Data(parkingArea)
            } else {
                // A 403 status maps to UserBlocked; any other non-success status, such as 404 or
                // 500, becomes UnknownError without being logged.
                if (result.code() == 403) {
                    ParkingAreaResult.UserBlocked
                } else {
                    ParkingAreaResult.UnknownError
                }
            }
        } catch (e: IOException) {
            errorRecorder.logException(RuntimeException("ParkingAreaDownloader: Could not fetch parking area", e))
            ParkingAreaResult.UnknownError
        }
    }

    suspend fun getParkingAreaByNumber(parkingAreaId: Long, number: String): ParkingAreaResult {
        return try {
            // The API takes the id first and the number second (Retrofit refuses a @Path after a
            // @Query).
            val result = client.getParkingAreaByNumber(parkingAreaId, number)
            if (result.isSuccessful) {
                val parkingArea = result.body()!!
                ParkingAreaResult.Data(parkingArea)
            } else {
                // Same status mapping as the lookup by id.
                if (result.code() == 403) {
                    ParkingAreaResult.UserBlocked
                } else {
                    ParkingAreaResult.UnknownError
                }
            }
        } catch (e: IOException) {
            errorRecorder.logException(RuntimeException("ParkingAreaDownloader: Could not fetch parking area by number", e))
            ParkingAreaResult.UnknownError
        }
    }
}
