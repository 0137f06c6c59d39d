/*
 * Feeds hand-built Retrofit responses to DurationsResponseHandlerImpl.fetchDurations and checks
 * the RequestResult for each. A success with time-based options maps to Success, and a success
 * without options or body maps to UnknownError with a fixed message. An error with a JSON body
 * maps to BackendError, and a blank error body maps to UnknownError. The FirebaseCrashlytics
 * instance is built by reflection with a null for every constructor parameter, so only paths that
 * do not log can run.
 */
package net.quarotro.android.parkbyorderrepo.durations

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.TimeBasedOptions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.ChooserId
import unnamed.DurationsResponse
import unnamed.RequestResult

/** What the park-by-order duration options call (the duration page's choices) gives for each server answer. */
class DurationsResponseHandlerImplTest {

    // Not reached on these paths: only JSON and IO failures are logged to Crashlytics.
    private val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
        // Makes the non-public constructor callable; every one of its parameters then gets null.
        isAccessible = true
        newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
    }
    private val handler = DurationsResponseHandlerImpl(unnamed.CrashlyticsLogger(crashlytics), Moshi.Builder().build())

    /**
     * fetchDurations takes a suspending call that yields the response; runBlocking lets the plain
     * test methods wait for its result.
     */
    private fun fetch(response: Response<DurationsClientResponse>) = runBlocking { handler.fetchDurations { response } }

    /**
     * Status 400 with a JSON media type, so the handler reads the body as a server error.
     */
    private fun failed(body: String) = Response.error<DurationsClientResponse>(400, body.toResponseBody("application/json".toMediaType()))

    /**
     * If the result is not an UnknownError, the cast throws and the test fails.
     */
    private fun unknownMessage(result: RequestResult<DurationsResponse>) = (result as RequestResult.UnknownError).throwable.message

    @Test
    fun aSuccessWithOptionsIsMappedAndOneWithoutOptionsOrBodyIsAnUnknownError() {
        assertEquals(
            RequestResult.Success(DurationsResponse(ChooserId(15, 5, 240), null, null)),
            fetch(Response.success(DurationsClientResponse(TimeBasedOptions(15, 5, 240), null, null))),
        )
        assertEquals(
            "The app got a response, but it does not contain valid options.",
            unknownMessage(fetch(Response.success(DurationsClientResponse(null, emptyList(), null)))),
        )
        assertEquals("No body returned despite success code.", unknownMessage(fetch(Response.success(null))))
    }

    @Test
    fun aRefusalCarriesTheServersErrorAndABlankOrNullErrorBodyIsUnknownOrEmpty() {
        assertEquals(
            RequestResult.BackendError("zone.closed", "Closed", "dev", "Validation"),
            fetch(failed("""{"key":"zone.closed","message":"Closed","devMessage":"dev","type":"Validation"}""")),
        )
        // A body of only whitespace counts as no error body.
        assertEquals("Server error but no error body.", unknownMessage(fetch(failed(" "))))
        // The JSON literal null yields a BackendError with four empty strings rather than an
        // UnknownError.
        assertEquals(RequestResult.BackendError("", "", "", ""), fetch(failed("null")))
    }
}
