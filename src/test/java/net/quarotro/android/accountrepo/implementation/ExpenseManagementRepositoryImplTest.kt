/*
 * Builds ExpenseManagementRepositoryImpl over a fake API and a crash reporter that keeps every
 * reported throwable in logged. All three API calls return, or throw, the result of the same
 * answer lambda. Each failure is expected as Result3.Failure of AccountException.Generic. Its
 * message names the call and, for a refusal or an empty body, adds the HTTP code and message.
 * Reporting differs by call: disconnect reports every failure, while availability and connection
 * status do not report network IOExceptions.
 */
package net.quarotro.android.accountrepo.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.runBlocking
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementAvailabilityResponse
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementConnectionStatusResponse
import net.quarotro.android.utils.network.AccountException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response
import unnamed.CrashReporter
import unnamed.DateParser
import unnamed.ExpenseManagementApi
import unnamed.ExpenseManagementAvailabilityModel
import unnamed.ExpenseManagementConnectionStatus
import unnamed.LocalDateTimeFormatter
import unnamed.Result3

/** The business account's SAP Concur row: its availability, connection and disconnect, and how each failure is told. */
class ExpenseManagementRepositoryImplTest {

    /**
     * Throwables passed to either exception method, in order. The list is shared by every
     * repository built within one test.
     */
    private val logged = mutableListOf<Throwable>()

    /** Every call answers with [answer] (or throws what it throws). */
    private fun repo(answer: () -> Response<*>): ExpenseManagementRepositoryImpl {
        // The casts are unchecked because one Response<*> lambda serves three return types; each
        // test passes a response of the type the called method expects.
        @Suppress("UNCHECKED_CAST")
        val api = object : ExpenseManagementApi {
            override suspend fun getConcurAvailability(billingAccountId: Long) = answer() as Response<ExpenseManagementAvailabilityResponse>
            override suspend fun getConcurConnectionStatus(billingAccountId: Long) = answer() as Response<ExpenseManagementConnectionStatusResponse>
            override suspend fun disconnectConcur(billingAccountId: Long) = answer() as Response<Unit>
        }
        // Plain messages are dropped, and both exception methods keep only the throwable.
        // logged[i].cause is therefore the cause of what the repository reported.
        val reporter = object : CrashReporter {
            override fun log(message: String) = Unit
            override fun logException(throwable: Throwable) { logged += throwable }
            override fun logExceptionWithMessage(message: String, throwable: Throwable) { logged += throwable }
        }
        return ExpenseManagementRepositoryImpl(api, reporter, DateParser(), LocalDateTimeFormatter())
    }

    /**
     * A 503 with an empty body. Retrofit gives such an error response the message
     * "Response.error()", which the expected messages below end with.
     */
    private fun refused() = Response.error<Nothing>(503, "".toResponseBody(null))

    private fun failure(message: String, cause: Throwable? = null) = Result3.Failure(AccountException.Generic(message, cause))

    @Test
    fun disconnectSucceedsOnlyWithABodyAndReportsEveryFailure() = runBlocking {
        // A 200 with a Unit body succeeds and reports nothing.
        assertEquals(Result3.Success(Unit), repo { Response.success(Unit) }.disconnectConcur(1L))
        assertEquals(logged, emptyList<Throwable>())

        // A 200 with a null body still fails, and its message carries "200 OK".
        val empty = failure("Failed to disconnect Concur account: 200 OK")
        assertEquals(empty, repo { Response.success<Unit>(null) }.disconnectConcur(1L))
        assertEquals(failure("Failed to disconnect Concur account: 503 Response.error()"), repo { refused() }.disconnectConcur(1L))
        val offline = IOException("offline")
        // A network failure keeps the IOException as cause and, for disconnect, is reported.
        assertEquals(failure("Failed to disconnect Concur account", offline), repo { throw offline }.disconnectConcur(1L))
        val bad = JsonDataException("bad")
        // A JSON parse failure gets its own message and keeps its cause.
        assertEquals(failure("Failed to parse Concur disconnect response", bad), repo { throw bad }.disconnectConcur(1L))
        // All four disconnect failures were reported, one each.
        assertEquals(4, logged.size)
        // logged[2] comes from the IOException case and is not that exception itself; it wraps it
        // as its cause.
        assertSame(offline, logged[2].cause)
    }

    @Test
    fun availabilityAndConnectionMapTheAnswerAndReportParseAndRefusalsButNotNetworkFailures() = runBlocking {
        assertEquals(Result3.Success(ExpenseManagementAvailabilityModel(true)),
            repo { Response.success(ExpenseManagementAvailabilityResponse(true)) }.isConcurAvailable(1L))
        val offline = IOException("offline")
        // Offline failures return a failure with their cause but are not reported.
        assertEquals(failure("Failed to get Concur availability", offline), repo { throw offline }.isConcurAvailable(1L))
        assertEquals(failure("Failed to get Concur connected", offline), repo { throw offline }.isConcurConnected(1L))
        // This is checked before the next cases, so the count of four that follows covers exactly
        // those cases.
        assertEquals(emptyList<Throwable>(), logged)

        val bad = JsonDataException("bad")
        assertEquals(failure("Failed to parse Concur availability", bad), repo { throw bad }.isConcurAvailable(1L))
        assertEquals(failure("Failed to parse Concur connected", bad), repo { throw bad }.isConcurConnected(1L))
        assertEquals(failure("Failed to get Concur availability: 503 Response.error()"), repo { refused() }.isConcurAvailable(1L))
        assertEquals(failure("Failed to get Concur connected: 503 Response.error()"), repo { refused() }.isConcurConnected(1L))
        // Two parse failures and two refusals, one of each per call.
        assertEquals(4, logged.size)
    }

    @Test
    fun theConnectionDateIsShownFormattedAndDroppedWhenNotAnIsoDateTime() = runBlocking {
        // Builds the expected text with the localized SHORT style in the default locale, for 5
        // March 2024 at 14:30.
        val shown = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(java.time.LocalDateTime.of(2024, 3, 5, 14, 30))
        assertEquals(Result3.Success(ExpenseManagementConnectionStatus(true, shown)),
            repo { Response.success(ExpenseManagementConnectionStatusResponse(true, "2024-03-05T14:30:00")) }.isConcurConnected(1L))
        assertEquals(Result3.Success(ExpenseManagementConnectionStatus(true, null)),
            repo { Response.success(ExpenseManagementConnectionStatusResponse(true, "05/03/2024")) }.isConcurConnected(1L))
        assertEquals(Result3.Success(ExpenseManagementConnectionStatus(false, null)),
            repo { Response.success(ExpenseManagementConnectionStatusResponse(false, null)) }.isConcurConnected(1L))
    }
}
