/*
 * Tests how the repository turns a latitude and longitude into a login URL through
 * ReservationsRedirectApi. A proxy of the API records each request body it receives into sent and
 * returns whatever the case's answer lambda yields, so a test can check both the Result and
 * whether the server was asked at all. The repository is built with a real ReservationRedirectEU
 * and run under runBlocking because requestToken suspends.
 */
package net.quarotro.android.reservations.data.repository

import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.quarotro.android.reservations.data.api.model.ReservationsRequestBody
import net.quarotro.android.reservations.data.api.model.ReservationsResponseBody
import net.quarotro.android.reservations.data.repository.redirectURL.ReservationRedirectEU
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.ReservationsRedirectApi

/** The login link the reservations page opens, asked for with the user's position. */
class ReservationsRepositoryImplTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with this list
     * empty even though requestToken may be called several times within one test.
     */
    private val sent = mutableListOf<ReservationsRequestBody>()

    private fun requestToken(answer: () -> Response<ReservationsResponseBody>, latitude: String?, longitude: String?): Result<String> {
        // The proxy treats any call on the API as the redirect request and takes its first
        // argument as the body, whatever the method is named.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReservationsRedirectApi::class.java)) { _, _, args ->
            sent += args[0] as ReservationsRequestBody
            // The body is recorded before answer runs, so a throwing answer such as the
            // IOException case still leaves its request in sent.
            answer()
        } as ReservationsRedirectApi
        return runBlocking { ReservationsRepositoryImpl(api, ReservationRedirectEU()).requestToken(latitude, longitude) }
    }

    @Test
    fun aPositionMissingACoordinateFailsWithoutAsking() {
        assertTrue(requestToken({ Response.success(ReservationsResponseBody("https://login")) }, null, "13.4").isFailure)
        assertTrue(requestToken({ Response.success(ReservationsResponseBody("https://login")) }, "52.5", null).isFailure)
        // Neither call with a missing coordinate reached the API, so the repository must fail
        // before building a request.
        assertEquals(emptyList<ReservationsRequestBody>(), sent)
    }

    @Test
    fun anOkAnswerGivesItsLoginUrl() {
        assertEquals(Result.success("https://login"), requestToken({ Response.success(ReservationsResponseBody("https://login")) }, "52.5", "13.4"))
        // The coordinates go into the request body as the same strings they were passed as,
        // unchanged.
        assertEquals(listOf(ReservationsRequestBody(latitude = "52.5", longitude = "13.4")), sent)
    }

    @Test
    fun anErrorStatusAnEmptyAnswerOrANetworkFailureIsAFailedResult() {
        // Three failure shapes: a 500 status, a success whose body is null, and an IOException
        // thrown by the call; each must come back as a failed Result rather than throw out of
        // requestToken.
        val answers = listOf<() -> Response<ReservationsResponseBody>>(
            { Response.error(500, "".toResponseBody("application/json".toMediaType())) },
            { Response.success(null) },
            { throw IOException("offline") },
        )
        for (answer in answers) {
            assertTrue(requestToken(answer, "52.5", "13.4").isFailure)
        }
    }
}
