/*
 * Starts ticket takeover parking sessions through the API, turns thrown network and runtime errors
 * into error Responses, and caches garage door info per parking id in SharedPreferences as JSON. A
 * successful start refreshes ongoing parkings and writes the cache, and getGarageDoorInfo later
 * reads the cache back. cachedGarageDoorInfo is used both to write and to read: a non-null value
 * is stored first, and the stored entry is then returned.
 */
package net.quarotro.android.tickettakeoverrepo

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingRequest
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingResponse
import net.quarotro.android.tickettakeoverrepo.model.TicketTakeoverGarageDoorInfo
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CrashReporter
import unnamed.TicketTakeOverApi
import unnamed.TicketTakeoverApi

class TicketTakeoverRepositoryImpl(
    private val ticketTakeoverClient: TicketTakeOverApi,
    private val errorRecorder: CrashReporter,
    private val refreshHandler: RefreshOngoingParkingsHandler,
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi,
) : TicketTakeoverApi {
    /**
     * One adapter serves both the toJson writes and the fromJson reads, so the cached format
     * matches on both sides.
     */
    private val garageDoorInfoAdapter = moshi.adapter(TicketTakeoverGarageDoorInfo::class.java)

    override suspend fun startTicketTakeover(
        request: StartTicketTakeOverParkingRequest
    ): Response<StartTicketTakeOverParkingResponse> {
        return safeApiCall("Failed to start parking session") {
            val response = ticketTakeoverClient.startTicketTakeOver(request)

            // An unsuccessful response skips the refresh and caching steps.
            if (!response.isSuccessful) {
                // Simply return the original error response without modification
                return@safeApiCall response
            } else {
                val responseBody = response.body()
                val parkingId = responseBody?.parking?.parkingId

                // Runs on every successful response, even when the body or parking id is null.
                refreshHandler.refreshOngoingParkingsData(parkingId)

                // Caching needs both the garage door info and a parking id; if either is missing,
                // nothing is stored.
                responseBody?.garageDoorInfo?.let { garageDoorInfo ->
                    parkingId?.let { id ->
                        cachedGarageDoorInfo(id, garageDoorInfo)
                    }
                }

                response
            }
        }
    }

    override fun getGarageDoorInfo(parkingId: Long): TicketTakeoverGarageDoorInfo? {
        // Passing null makes this a pure read.
        return cachedGarageDoorInfo(parkingId, null)
    }

    /**
     * For example, an IOException with message "reset" and code 503 is logged as "<title>: reset"
     * and returns a 503 response whose body is "Error: reset".
     */
    private fun <T> errorResponse(code: Int, e: Exception, title: String): Response<T> {
        val exception = Exception("$title: ${e.message}", e)

        errorRecorder.logException(exception)

        val errorResponseBody = "Error: ${e.message}".toResponseBody(null)
        return Response.error(code, errorResponseBody)
    }

    private fun cachedGarageDoorInfo(
        parkingId: Long,
        value: TicketTakeoverGarageDoorInfo?,
    ): TicketTakeoverGarageDoorInfo? {
        // For example, parkingId 42 gives the key "garage_door_info_42".
        val key = "garage_door_info_%d".format(parkingId)
        value?.let {
            with(sharedPreferences.edit()) {
                putString(key, garageDoorInfoAdapter.toJson(value))
                // apply() updates the in-memory preferences at once, so the read below already
                // sees the new value.
                apply()
            }
        }

        // Returns null when no entry exists or when parsing throws, for example on malformed JSON.
        return try {
            sharedPreferences.getString(key, null)?.let { jsonString ->
                garageDoorInfoAdapter.fromJson(jsonString)
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun <T> safeApiCall(
        title: String,
        apiCall: suspend () -> Response<T>,
    ): Response<T> {
        // Catch order matters. SocketTimeoutException is an IOException, so it must come first to
        // map to 408 instead of 503. HttpException and CancellationException are
        // RuntimeExceptions, so both must precede the final catch.
        return try {
            apiCall()
        } catch (e: SocketTimeoutException) {
            errorResponse(HttpURLConnection.HTTP_CLIENT_TIMEOUT, e, title)
        } catch (e: IOException) {
            errorResponse(503, e, title)
        } catch (e: HttpException) {
            errorResponse(e.code(), e, title)
        } catch (e: TimeoutException) {
            errorResponse(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, e, title)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into a 500
            // response.
            throw e
        } catch (e: RuntimeException) {
            errorResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, e, title)
        }
    }
}
