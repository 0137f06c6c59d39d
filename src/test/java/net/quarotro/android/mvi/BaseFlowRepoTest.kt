/*
 * Checks how safelyRequestNetworkResult turns a thrown failure into an Error, and how
 * ErrorProvider.safelyFlowNetwork wraps a request in loading states. errorOf runs a request that
 * only throws and returns the result's error, using custom as the caller's fallback unless null is
 * passed. A 401 or a UserNotAuthenticatedException gives UNAUTHORIZED. A timeout or an IOException
 * gives NETWORK_TIMEOUT. Any other failure gives the caller's error, or UNKNOWN_ERROR when that is
 * null.
 */
package net.quarotro.android.mvi

import android.security.keystore.UserNotAuthenticatedException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** How a failed network call becomes the app's error (the flow repositories: marketing consent, value proposition, registration). */
class BaseFlowRepoTest {

    /**
     * Compared with assertSame, so a match means this very object was returned, not an equal copy.
     */
    private val custom = Error("EP-CUSTOM", "Could not load")

    /**
     * Retrofit HttpException carrying only the status code and a small JSON body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody()))

    private fun errorOf(failure: Throwable, unknownError: Error? = custom) =
        runBlocking { safelyRequestNetworkResult<String>(unknownError) { throw failure }.error }

    @Test
    fun a401OrAKeystoreAuthenticationFailureIsUnauthorizedEvenWithTheCallersOwnError() {
        assertSame(ErrorProvider.UNAUTHORIZED, errorOf(http(401)))
        assertSame(ErrorProvider.UNAUTHORIZED, errorOf(UserNotAuthenticatedException()))
    }

    @Test
    fun otherHttpStatusesAndUnexpectedFailuresGiveTheCallersErrorOrElseUnknown() {
        assertSame(custom, errorOf(http(500)))
        assertSame(custom, errorOf(IllegalStateException("bad body")))
        assertSame(ErrorProvider.UNKNOWN_ERROR, errorOf(http(404), unknownError = null))
        assertSame(ErrorProvider.UNKNOWN_ERROR, errorOf(IllegalStateException("bad body"), unknownError = null))
    }

    @Test
    fun timeoutsAndConnectionFailuresAreNetworkTimeouts() {
        // ConnectException and SocketTimeoutException are both IOExceptions, and a bare
        // IOException also maps to the timeout error. The failure's toString is the assertion
        // message, so a failing case names itself.
        for (failure in listOf(TimeoutException(), SocketTimeoutException(), ConnectException(), IOException("reset"))) {
            assertSame(failure.toString(), ErrorProvider.NETWORK_TIMEOUT, errorOf(failure))
        }
    }

    private val provider = object : ErrorProvider {
        override val errorFlow = Dispatchers.Unconfined
    }

    @Test
    fun theFlowIsLoadingThenTheDataThenDone() = runBlocking {
        val results = provider.safelyFlowNetwork<String>(null) { "content" }.toList()
        // Three emissions: loading true, then the result with loading null, then loading false.
        assertEquals(listOf(true, null, false), results.map { it.loading })
        assertEquals("content", results[1].result)
        assertNull(results[1].error)
    }

    @Test
    fun aFailureOrAnEmptyAnswerIsLoadingThenTheErrorThenDone() = runBlocking {
        val failed = provider.safelyFlowNetwork<String>(custom) { throw http(401) }.toList()
        assertEquals(listOf(true, null, false), failed.map { it.loading })
        assertSame(ErrorProvider.UNAUTHORIZED, failed[1].error)
        // A null answer counts as a failure: it gives UNKNOWN_ERROR even though the caller passed
        // custom.
        val empty = provider.safelyFlowNetwork<String>(custom) { null }.toList()
        assertEquals(listOf(true, null, false), empty.map { it.loading })
        assertNull(empty[1].result)
        assertSame(ErrorProvider.UNKNOWN_ERROR, empty[1].error)
    }
}
