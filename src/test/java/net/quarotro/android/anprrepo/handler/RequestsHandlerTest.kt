/*
 * Drives RequestsHandler.handle with hand-made Retrofit responses and checks which ApiResult2 each
 * one becomes. The helper handle passes the call, a transform that wraps the body in Success, and
 * a name. The handler runs the call and sends the body of a successful answer through the
 * transform. It reads the error body of a failed answer into a BackendError and turns an
 * IOException into a NetworkError.
 */
package net.quarotro.android.anprrepo.handler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.ApiResult2
import unnamed.CrashlyticsLogger

/** How the ANPR order calls (manual start, stop, failed-stop report, discounts) turn a server answer into a result. */
class RequestsHandlerTest {

    // Not reached on these paths: only a JSON parse failure is logged to Crashlytics.
    private val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
        // The constructor is private, so reflection opens it and passes null for every parameter;
        // the instance only feeds CrashlyticsLogger.
        isAccessible = true
        newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
    }
    private val handler = RequestsHandler(CrashlyticsLogger(crashlytics), Moshi.Builder().build())

    private fun handle(call: suspend () -> Response<String>): ApiResult2<String> =
        runBlocking { handler.handle(call, { body -> ApiResult2.Success("started $body") }, "startParking") }

    /**
     * Response.error needs a body; the JSON media type makes it look like a server's error answer.
     */
    private fun failed(code: Int, body: String) = Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun aSuccessfulAnswerWithABodyIsTransformed() {
        assertEquals(ApiResult2.Success("started 12"), handle { Response.success("12") })
    }

    @Test
    fun aSuccessfulAnswerWithoutABodyIsAnUnknownError() {
        // A success status with a null body gives UnknownError instead of the transform's Success.
        val result = handle { Response.success<String>(null) }
        assertTrue("$result", result is ApiResult2.UnknownError)
    }

    @Test
    fun aFailedAnswerCarriesTheBackendErrorOfItsBody() {
        // Each JSON key fills one BackendError field, in the order key, message, devMessage, type;
        // the 409 status itself is not in the result.
        val body = """{"key":"PARKING_ALREADY_STOPPED","message":"Already stopped","devMessage":"order closed","type":"VALIDATION"}"""
        assertEquals(
            ApiResult2.BackendError("PARKING_ALREADY_STOPPED", "Already stopped", "order closed", "VALIDATION"),
            handle { failed(409, body) },
        )
    }

    @Test
    fun aFailedAnswerWithABlankOrNullBodyIsAnUnknownError() {
        // An empty, whitespace-only or JSON null body has no error to read, so each gives
        // UnknownError rather than a BackendError.
        for (body in listOf("", "  ", "null")) {
            val result = handle { failed(500, body) }
            assertTrue("'$body': $result", result is ApiResult2.UnknownError)
        }
    }

    @Test
    fun aNetworkFailureIsANetworkError() {
        val offline = IOException("offline")
        // The exception is thrown inside the call lambda, so handle must catch it; assertSame
        // checks that the same instance is kept.
        val result = handle { throw offline }
        assertSame(offline, (result as ApiResult2.NetworkError).exception)
    }
}
