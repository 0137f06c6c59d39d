/*
 * Fetches a vehicle's tariff through TariffApi and turns each outcome into a TariffResult. A 2xx
 * body goes through toTariffResult, and a non-2xx error body is decoded by the injected converter
 * in parseErrorBody. Thrown RuntimeException and IOException are logged and mapped to
 * UnknownError.
 */
package net.quarotro.android.tariffrepo

import java.io.IOException
import kotlinx.coroutines.CancellationException
import net.quarotro.android.tariffrepo.models.Tariff
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.Logger2
import unnamed.TariffApi

class TariffRepoImpl(
    private val client: TariffApi,
    private val errorRecorder: CrashlyticsLogger,
    private val tariffConverter: Converter<ResponseBody, Tariff?>
) {
    /**
     * Both HTTP failures and exceptions collapse into a TariffResult, so callers never see a throw
     * from here other than their own cancellation.
     */
    suspend fun getParkingAreaTariff(vehicleId: Long): TariffResult = try {
        client.getTariff(vehicleId)
            .let { response ->
                if (response.isSuccessful) {
                    // A 2xx response whose Tariff carries an error still yields ErrorData, not
                    // Data.
                    response.toTariffResult()
                } else {
                    parseErrorBody(response.errorBody())
                }
            }
    } catch (ex: RuntimeException) {
        // Coroutine cancellation is a RuntimeException too; it is rethrown so the call cancels.
        if (ex is CancellationException) throw ex
        // RuntimeExceptions go to the crash recorder with the exception attached, while
        // IOExceptions below only reach Logger2.
        errorRecorder.logExceptionWithMessage(
            "TariffRepoImpl, getParkingAreaTariff() got RuntimeException", ex
        )
        TariffResult.UnknownError
    } catch (ex: IOException) {
        Logger2.forest.errorThrowableMessage(ex, "TariffRepoImpl,getParkingAreaTariff() failed")
        TariffResult.UnknownError
    }

    private fun parseErrorBody(errorBody: ResponseBody?): TariffResult {
        if (errorBody == null) {
            Logger2.forest.errorMessage("TariffRepoImpl,getParkingAreaTariff() got null error body")
            return TariffResult.UnknownError
        }
        // The error body is decoded as a Tariff and only its error field is used. A null
        // conversion or a null error both end in UnknownError.
        val error = tariffConverter.convert(errorBody)?.error
        return if (error != null) TariffResult.ErrorData(error)
        else {
            Logger2.forest.errorMessage("TariffRepoImpl,getParkingAreaTariff() got null error")
            TariffResult.UnknownError
        }
    }

    /**
     * The error field is checked first, so a body holding both tariff data and an error is
     * reported as ErrorData.
     */
    private fun Response<Tariff?>.toTariffResult(): TariffResult {
        val data = this.body()
        return if (data == null) {
            Logger2.forest.errorMessage("TariffRepoImpl,getParkingAreaTariff() got null body")
            TariffResult.UnknownError
        } else {
            val error = data.error
            if (error != null) {
                TariffResult.ErrorData(error)
            } else {
                TariffResult.Data(data)
            }
        }
    }
}
