/*
 * Sends a beacon stop report through the API and turns each outcome into a Result: a successful
 * response becomes success(Unit), any other status becomes a failure carrying its code and
 * message, and caught I/O, HTTP or runtime exceptions become failures that wrap them.
 */
package net.quarotro.android.parking.flows.anpr.beacon.data.api.repository

import java.io.IOException
import net.quarotro.android.parking.flows.anpr.beacon.data.api.model.StopBeaconReportRequest
import retrofit2.HttpException
import unnamed.BeaconReportApi

class

BeaconRepositoryImpl
constructor(val beaconApiService: BeaconReportApi) : BeaconRepository {

    override suspend fun reportStop(stopTime: Long, reportId: String): Result<Unit> {
        return try {
            val response = beaconApiService.reportStop(reportId, StopBeaconReportRequest(stopTime))

            // isSuccessful covers codes 200 to 299, so a 404 becomes a failure whose message
            // starts "Request failed: HTTP 404".
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(
                    Exception("Request failed: HTTP ${response.code()} ${response.message()}")
                )
            }
        } catch (error: IOException) {
            Result.failure(error)
        } catch (error: HttpException) {
            Result.failure(error)
        } catch (error: RuntimeException) {
            Result.failure(error)
        }
    }

}
