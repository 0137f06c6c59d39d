/*
 * Calls the ongoing parking API once and turns the outcome into a Result: mapped parkings on
 * success, or a failure on a parse error, an I/O error, a non-success status or a missing body.
 * Parse errors go to errorRecorder and I/O errors to Logger2.forest, and both come back as
 * failures; any other exception propagates to the caller.
 */
package net.quarotro.android.ongoingparkingrepo.fetching

import com.squareup.moshi.JsonDataException
import java.io.IOException
import net.quarotro.android.ongoingparkingrepo.network.OngoingParkingResponse
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.OngoingParking
import unnamed.OngoingParkingApi
import unnamed.toOngoingParking
import unnamed.Logger2

internal class ParkingsFetcherImpl(
    private val errorRecorder: CrashlyticsLogger,
    private val client: OngoingParkingApi,
) {

    suspend fun fetchParkings(): Result<List<OngoingParking>> {
        val response: Response<OngoingParkingResponse> = try {
            client.fetchOngoingParking()
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage(
                "Error parsing fetched ongoing parkings",
                e
            )
            return Result.failure(e)
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(e, "Error fetching ongoing parkings")
            return Result.failure(e)
        }
        // This second try covers reading the body and mapping each entry with toOngoingParking, so
        // their errors are handled like errors from the call itself.
        return try {
            // A non-success response is treated like a missing body, so both give the same "body
            // is null" failure.
            val body = if (response.isSuccessful) response.body() else null
            if (body != null) {
                Result.success(body.ongoingParkings.map { it.toOngoingParking() })
            } else {
                Result.failure(IllegalStateException("body is null"))
            }
        } catch (e: JsonDataException) {
            errorRecorder.logExceptionWithMessage(
                "Error parsing fetched ongoing parkings",
                e
            )
            Result.failure(e)
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(e, "Error fetching ongoing parkings")
            Result.failure(e)
        }
    }
}
