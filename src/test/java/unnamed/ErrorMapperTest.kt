/*
 * Checks ErrorMapper under Robolectric so the app's string resources resolve. Each test builds a
 * mapper, gives message resources to two code entries, and registers them with setItems before
 * calling formatErrorMessage. The expected strings are the resource text followed by "(Code: n)".
 * Non-API failures report code -1.
 */
package unnamed

import android.content.res.Resources
import net.quarotro.android.R
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.ErrorResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which message the app shows for a failed call, and with which code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ErrorMapperTest {

    private val res: Resources get() = RuntimeEnvironment.getApplication().resources
    /**
     * The caller's message, shown whenever no registered entry supplies one.
     */
    private val fallback = R.string.generic_data_error_title

    /**
     * Wraps an error response holding the given code and message in the web API exception; the
     * RuntimeException is only passed as its cause.
     */
    private fun apiError(code: Long, message: String? = null) =
        WebApiErrorException(ErrorResponse().apply { error = ErrorResponse.InnerError(code = code, message = message) }, RuntimeException())

    /**
     * The messages are set on the entries before setItems registers them.
     */
    private fun mapper() = ErrorMapper().apply {
        CODE_10001.messageRes = R.string.generic_error_later_message
        CODE_11309.messageRes = R.string.accessibility_open_url
        setItems(listOf(CODE_10001, CODE_11309))
    }

    @Test
    fun otherFailuresAndUnregisteredCodesShowTheCallersMessage() {
        val mapper = mapper()
        // An IOException and an unknown-data response both report code -1. An unregistered 500
        // shows the fallback with its own code and ignores the server text.
        assertEquals("Generic data error (Code: -1)", mapper.formatErrorMessage(res, java.io.IOException("offline"), fallback))
        assertEquals("Generic data error (Code: -1)", mapper.formatErrorMessage(res, WebApiErrorException(ErrorResponse.UNKNOWN_DATA, null), fallback))
        assertEquals("Generic data error (Code: 500)", mapper.formatErrorMessage(res, apiError(500, "Internal"), fallback))
    }

    @Test
    fun aCodeInsideARegisteredRangeShowsThatRangesMessage() {
        // Code 10003 has no entry of its own but falls within the range of the CODE_10001 entry,
        // so it takes that message and keeps its own number.
        assertEquals("Generic error later (Code: 10003)", mapper().formatErrorMessage(res, apiError(10003, "text"), fallback))
    }

    @Test
    fun serverTextIsShownForCodesBelowMinusOneOnlyWhenNotEmpty() {
        val mapper = mapper()
        // For a code below -1, a non-empty server text replaces the fallback, while an empty text
        // falls back.
        assertEquals("Card declined (Code: -5)", mapper.formatErrorMessage(res, apiError(-5, "Card declined"), fallback))
        assertEquals("Generic data error (Code: -5)", mapper.formatErrorMessage(res, apiError(-5, ""), fallback))
    }

    @Test
    fun code11309ShowsTheMinutesEndingTheServerTextOrZero() {
        val mapper = mapper()
        // The number of minutes is taken from the server text and put into the message: 15 here. A
        // text with no number gives 0.
        assertEquals("Accessibility open url 15 (Code: 11309)",
            mapper.formatErrorMessage(res, apiError(11309, "Try again in 15 minutes"), fallback))
        assertEquals("Accessibility open url 0 (Code: 11309)",
            mapper.formatErrorMessage(res, apiError(11309, "Try again later"), fallback))
    }
}
