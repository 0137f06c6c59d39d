/*
 * Tests what SummaryRepositoryImpl.getChargingSummary turns the server's answer into. A
 * hand-written SummaryApi returns the case's Response or throws from the charging call and records
 * the ids it was given, while its other three methods throw AssertionError, so any use of them
 * fails the test. Each load asks for parking 42 and order order-7.
 */
package net.quarotro.android.summary.repository.implementation

import java.io.IOException
import kotlinx.coroutines.runBlocking
import net.quarotro.android.summary.repository.declaration.model.ChargingSummary
import net.quarotro.android.summary.repository.declaration.model.MessageAndTitle
import net.quarotro.android.summary.repository.implementation.model.NotePostRequest
import net.quarotro.android.summary.repository.implementation.model.RequestReceiptBody
import net.quarotro.android.utils.network.ApiCallError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.AsyncState
import unnamed.ChargingSummaryState
import unnamed.ParkingSummary
import unnamed.SummaryApi

/** What the charging summary page loads to, from the server's answer or its failure. */
class SummaryRepositoryImplTest {

    /**
     * Only a call whose answer returned is recorded, so a throwing answer leaves it empty.
     */
    private val asked = mutableListOf<Pair<Long, String?>>()

    private fun load(answer: () -> Response<ChargingSummary>): ChargingSummaryState {
        val api = object : SummaryApi {
            override suspend fun getChargingSummary(parkingId: Long, orderChargingId: String?) =
                answer().also { asked += parkingId to orderChargingId }
            override suspend fun getParkingSummary(parkingId: Long, orderParkingId: String?): AsyncState<ParkingSummary, ApiCallError> = throw AssertionError()
            override suspend fun sendReceiptEmail(body: RequestReceiptBody): AsyncState<MessageAndTitle, ApiCallError> = throw AssertionError()
            override suspend fun postParkingNote(parkingId: Long, notes: NotePostRequest): AsyncState<Unit, ApiCallError> = throw AssertionError()
        }
        // The parking id and order id are fixed, so the assertions can compare the recorded pair
        // against 42 and order-7.
        return runBlocking { SummaryRepositoryImpl(api).getChargingSummary(42L, "order-7") }
    }

    @Test
    fun aSummaryTheServerGivesIsLoadedForTheChargingOrder() {
        val summary = ChargingSummary(id = 42L, actions = null)
        val state = load { Response.success(summary) }
        // assertSame checks that the loaded state holds the very object from the response body.
        assertSame(summary, (state as ChargingSummaryState.Loaded).summary)
        assertEquals(listOf(42L to "order-7"), asked)
    }

    @Test
    fun aRefusedOrFailedRequestLeavesTheSummaryEmpty() {
        // A 500 status with a JSON body and an IOException both end as Empty, with no error
        // details kept.
        val refused = load { Response.error(500, "{}".toResponseBody("application/json".toMediaType())) }
        assertTrue(refused is ChargingSummaryState.Empty)
        assertTrue(load { throw IOException("offline") } is ChargingSummaryState.Empty)
    }
}
