/*
 * Wraps the tap-access client's calls so that each one returns a Retrofit Response and never
 * throws a mapped failure. The calls cover opening a pedestrian door, starting and stopping
 * parking, and fetching garage info. Each goes through safeApiCall, which turns caught exceptions
 * into synthetic error responses and logs them through errorResponse. Successful start and stop
 * calls also refresh the ongoing parkings using the returned parking id.
 */
package net.quarotro.android.tapaccessrepo

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.tapaccessrepo.model.GarageInfoRequest
import net.quarotro.android.tapaccessrepo.model.OpenPedestrianDoorRequest
import net.quarotro.android.tapaccessrepo.model.StartTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.StopTapAccessParkingRequest

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

import unnamed.CrashlyticsLogger
import unnamed.TapAccessClient
import unnamed.TapAccessRepository

class TapAccessRepositoryImpl(
    private val tapAccessClient: TapAccessClient,
    private val errorRecorder: CrashlyticsLogger,
    private val refreshHandler: RefreshOngoingParkingsHandler,
) : TapAccessRepository {

    override suspend fun openPedestrianDoor(request: OpenPedestrianDoorRequest) =
        safeApiCall(message = "Failed to open pedestrian door") {
            tapAccessClient.openPedestrianDoor(request)
        }

    override suspend fun stopParking(
        request: StopTapAccessParkingRequest,
        parkingId: Long,
    ): Response<Parking> {
        return safeApiCall(message = "Failed to stop parking session") {
            // The refresh runs only when the response succeeded and has a body. It runs inside
            // safeApiCall, so if the refresh throws a caught exception type, the caller gets that
            // error response in place of the successful one.
            val response = tapAccessClient.stopParking(request = request, parkingId = parkingId)
            if (response.isSuccessful && response.body() != null) {
                refreshHandler.refreshOngoingParkingsData(orderId = response.body()!!.parkingId)
            }
            response
        }
    }

    override suspend fun startParking(
        request: StartTapAccessParkingRequest,
    ): Response<Parking> {
        return safeApiCall(message = "Failed to start parking session") {
            val response = tapAccessClient.startParking(request = request)
            if (response.isSuccessful && response.body() != null) {
                refreshHandler.refreshOngoingParkingsData(orderId = response.body()!!.parkingId)
            }
            response
        }
    }

    override suspend fun getGarageInfo(request: GarageInfoRequest) =
        safeApiCall(message = "Failed to retrieve garage info") {
            tapAccessClient.getGarageInfo(request = request)
        }

    /**
     * Wraps the cause in a new exception whose text has the caller's message in front, then builds
     * a response with no media type. For example, an IOException with the message "reset" logs
     * "Failed to open pedestrian door: reset" and returns a 503 with the body "Error: reset".
     */
    private fun <T> errorResponse(code: Int, e: Exception, message: String): Response<T> {
        errorRecorder.logException(Exception("$message: ${e.message}", e))
        return Response.error<T>(code, "Error: ${e.message}".toResponseBody(null))
    }

    // Turns failures of the call into error responses with a matching HTTP status code
    private suspend fun <T> safeApiCall(message: String, apiCall: suspend () -> Response<T>) =
        try {
            apiCall()
        } catch (cause: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it must be caught first.
            // Otherwise the 408 branch could never be reached.
            errorResponse<T>(408, cause, message)
        } catch (cause: IOException) {
            errorResponse<T>(503, cause, message)
        } catch (cause: HttpException) {
            // HttpException is a RuntimeException, so catching it here keeps its own status code
            // instead of falling through to 500.
            errorResponse<T>(cause.code(), cause, message)
        } catch (cause: TimeoutException) {
            errorResponse<T>(504, cause, message)
        } catch (cause: CancellationException) {
            // This CancellationException is an IllegalStateException, so it would otherwise reach
            // the RuntimeException branch. Rethrowing it keeps coroutine cancellation from being
            // turned into a 500.
            throw cause
        } catch (cause: RuntimeException) {
            // Any other runtime failure becomes a 500. Checked exceptions not listed above, and
            // Errors, still propagate to the caller.
            errorResponse<T>(500, cause, message)
        }
}
