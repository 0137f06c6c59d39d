/*
 * Turns the outcome of a Retrofit call into a ParkingResponse. fetchHandlingExceptions runs the
 * call and maps a successful body with the given mapper. It passes unsuccessful responses to
 * mapErrorResponse. IOException and JsonDataException are logged and become local error codes,
 * while other exceptions propagate to the caller. mapErrorResponse parses the error body with a
 * Moshi adapter created once at construction. It returns a LocalParker for the three
 * package-choice codes, and otherwise an Error carrying the server's code, message and params.
 */
package net.quarotro.android.parkingrepo.core

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import net.quarotro.android.parking.flows.common.network.models.ErrorBody
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.ParkingResponse

class ParkingCoreResponseHandler(
    val errorRecorder: CrashlyticsLogger,
    moshi: Moshi,
) {
    val errorBodyAdapter = moshi.adapter(ErrorBody::class.java)

    suspend fun fetchHandlingExceptions(
        block: (Any) -> ParkingResponse?,
        function: suspend () -> Response<*>,
    ): ParkingResponse {
        return try {
            val response = function()
            if (response.isSuccessful) {
                // A successful response with a null body, or a mapper that returns null, yields a
                // generic error with an empty message and no params.
                response.body()?.let(block) ?: ParkingResponse.Error(
                    ParkingError.ERROR_GENERIC.code, "", null
                )
            } else {
                mapErrorResponse(response)
            }
        } catch (e: IOException) {
            // mapErrorResponse runs inside this try, so an IOException while reading the error
            // body also lands here.
            errorRecorder.logExceptionWithMessage("start parking failed at io", e)
            ParkingResponse.Error(
                ParkingError.ERROR_LOCAL_IO_EXCEPTION.code,
                IO_EXCEPTION_MESSAGE, null
            )
        } catch (e: JsonDataException) {
            // A JsonDataException raised while parsing the error body is caught here too, not only
            // one from the call itself.
            errorRecorder.logExceptionWithMessage("start parking failed at parsing json", e)
            ParkingResponse.Error(
                ParkingError.ERROR_LOCAL_INVALID_RESPONSE.code,
                INVALID_RESPONSE_MESSAGE, null
            )
        }
    }

    fun <T> mapErrorResponse(response: Response<T>): ParkingResponse {
        var message = ""
        var errorParams: ParkingResponse.Error.Params? = null
        // Without an error body, the result is a generic error with an empty message and null
        // params.
        val errorBody = response.errorBody() ?: return ParkingResponse.Error(
            ParkingError.ERROR_GENERIC.code, message, errorParams
        )

        // If parsing yields null or no error object, the let is skipped and the generic error at
        // the end is returned.
        errorBodyAdapter.fromJson(errorBody.source())?.error?.let {
            // An error object that has no code falls back to the generic error before its message
            // or params are read.
            val errorCode = it.code ?: return ParkingResponse.Error(
                ParkingError.ERROR_GENERIC.code, message, errorParams
            )
            val params = it.params
            // Error codes that let the user choose a product package
            val packageName = when (errorCode) {
                11345L -> PackageName.ZURICH
                11332L -> PackageName.MALMO
                11327L -> PackageName.STANDARD
                else -> null
            }
            // Only ZURICH carries the server's changeProductPackageId, defaulting to 0 if absent,
            // and the other packages always use 0. For example, code 11332 gives LocalParker(0,
            // MALMO, 11332).
            val localParker = packageName?.let { name ->
                ParkingResponse.LocalParker(
                    changeToPackageId = if (name == PackageName.ZURICH) {
                        params?.changeProductPackageId ?: 0
                    } else {
                        0
                    },
                    packageName = name,
                    code = errorCode
                )
            }
            if (localParker != null) {
                // Package-choice codes return before the message and params are read, so those
                // fields are not passed on.
                return localParker
            }
            // A missing server message becomes an empty string, and params are copied field by
            // field only when present.
            message = it.message ?: ""
            errorParams = params?.let { p ->
                ParkingResponse.Error.Params(
                    changeProductPackageId = p.changeProductPackageId,
                    startOfTaxableTime = p.startOfTaxableTime,
                    endOfTaxableTime = p.endOfTaxableTime,
                    previousParkingEndDate = p.previousParkingEndDate,
                    preventMinutes = p.preventMinutes
                )
            }
            return ParkingResponse.Error(errorCode, message, errorParams)
        }
        return ParkingResponse.Error(ParkingError.ERROR_GENERIC.code, message, errorParams)
    }

    private companion object {
        const val IO_EXCEPTION_MESSAGE = "IO exception"
        const val INVALID_RESPONSE_MESSAGE = "Invalid response"
    }
}
