/*
 * Fetches one page of a user's parking history and turns the outcome into a load result. A
 * successful response with a body becomes Success. A failed response becomes a Failure read from
 * the server's error payload. An I/O exception is logged and returned as NetworkError. Successful
 * pages are also kept in a state flow.
 */
package net.quarotro.android.parkinghistory.repo.implementation

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parkinghistory.repo.declaration.models.ErrorResponse
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryPaged
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.ErrorResponseParser
import unnamed.ParkingHistoryApi
import unnamed.HistoryLoadResult
import java.io.IOException

class ParkingHistoryRepoImpl(
    private val client: ParkingHistoryApi,
    private val errorRecorder: CrashlyticsLogger,
    private val responseReader: ErrorResponseParser,
) {

    /**
     * Holds the last successfully loaded page, starting from an empty HistoryPaged; failures leave
     * it unchanged.
     */
    private val historyState: MutableStateFlow<HistoryPaged> = MutableStateFlow(HistoryPaged())

    suspend fun getHistoryByPage(
        userId: Long,
        pageKey: Long,
        loadSize: Long,
    ): HistoryLoadResult {
        // Only IOException is caught; other exceptions from the call reach the caller.
        return try {
            val result =
                client.getParkingHistory(userId, pageKey, loadSize).let(::parseResponse)
            result
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Get Parking History failed", e)
            HistoryLoadResult.NetworkError
        }
    }

    private fun parseResponse(
        response: Response<out HistoryPaged?>?,
    ): HistoryLoadResult {
        val result = when {
            // A successful status with a null body gives Failure(0), the same as an unreadable
            // error body.
            response?.isSuccessful == true -> {
                response.body()?.let(HistoryLoadResult::Success)
                    ?: HistoryLoadResult.Failure(0)
            }
            else -> response?.errorBody().failureFromErrorBody()
        }

        (result as? HistoryLoadResult.Success)?.let { result ->
            historyState.value = result.historyPaged
        }

        return result
    }

    // Reads the server's error payload; falls back to a generic failure when it is missing or unreadable.
    private fun ResponseBody?.failureFromErrorBody(): HistoryLoadResult =
        try {
            // A parsed error with no code gives -1, which is kept apart from the 0 used when
            // nothing could be parsed.
            this?.source()?.let(responseReader.errorResponseAdapter::fromJson)
        } catch (e: RuntimeException) {
            null
        }?.error?.let { err -> HistoryLoadResult.Failure(err.code ?: -1L, err.message ?: "") }
            ?: HistoryLoadResult.Failure(0)

    interface Provider {
        fun getRepo(): ParkingHistoryRepoImpl
    }
}
