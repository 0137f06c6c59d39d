/*
 * Checks what ParkingHistoryRepoImpl.getHistoryByPage returns for a given server response. A stub
 * API always returns one fixed Response. A success with a body becomes Success with that page, and
 * a success without a body becomes Failure(0). An error response becomes Failure with the code and
 * message that ErrorResponseParser reads from the body, or −1 and empty text when the error object
 * has neither.
 */
package net.quarotro.android.parkinghistory.repo.implementation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryPaged
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.ErrorResponseParser
import unnamed.HistoryLoadResult
import unnamed.ParkingHistoryApi

/** What a page of the parking history (the receipts list) loads to, from the server's answer. */
class ParkingHistoryRepoImplTest {

    private fun load(response: Response<HistoryPaged>): HistoryLoadResult {
        val api = object : ParkingHistoryApi {
            override suspend fun getParkingHistory(parkingUserId: Long, page: Long, pageSize: Long) = response
        }
        // Not reached on these paths: only a network failure is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val repo = ParkingHistoryRepoImpl(api, CrashlyticsLogger(crashlytics), ErrorResponseParser(Moshi.Builder().build()))
        // Blocks on the suspend call; user 5, page 0 and size 20 are passed through, and the stub
        // ignores them.
        return runBlocking { repo.getHistoryByPage(userId = 5L, pageKey = 0L, loadSize = 20L) }
    }

    /**
     * An HTTP 400 response with a JSON body for the error parser.
     */
    private fun error(json: String) = Response.error<HistoryPaged>(400, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun aLoadedPageIsASuccessAndAnEmptyAnswerAGenericFailure() {
        val page = HistoryPaged(parkingUserID = 5L, nextPageKey = 1L)
        assertEquals(HistoryLoadResult.Success(page), load(Response.success(page)))
        // A successful response without a body is still a failure, with code 0 and no server
        // message.
        assertEquals(HistoryLoadResult.Failure(0), load(Response.success(null)))
    }

    @Test
    fun aRefusedPageCarriesTheServersErrorCodeAndMessageOrMinusOneAndEmptyText() {
        assertEquals(
            HistoryLoadResult.Failure(1042L, "User not found"),
            load(error("""{"error":{"code":1042,"message":"User not found"}}""")),
        )
        // An empty error object falls back to code −1 and empty text.
        assertEquals(HistoryLoadResult.Failure(-1L, ""), load(error("""{"error":{}}""")))
    }
}
