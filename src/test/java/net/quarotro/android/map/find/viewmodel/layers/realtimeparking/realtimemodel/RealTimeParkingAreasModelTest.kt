/*
 * Runs RealTimeParkingAreasModel.getAgedGeoJson against a client returning a chosen body and
 * headers. It checks the renewal delay derived from the Cache-Control max-age and the Date header.
 * The delay is the max-age in milliseconds less the answer's age. It is five minutes when max-age
 * cannot be used, and five seconds once the answer is older than its max-age.
 */
package net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel

import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.ApiClient
import unnamed.ClientHolder2
import unnamed.TimeoutConstants

/** When the map renews its real-time parking layer, from the cache headers of the layer's answer. */
class RealTimeParkingAreasModelTest {

    /**
     * The client ignores the zoom of 14 and always returns the given body and headers.
     */
    private fun load(body: String?, headers: Headers): RealTimeParkingAreasModel.Data {
        val client = object : ApiClient {
            override suspend fun getRealTimeParkingArea(zoom: Int): Response<String> = Response.success(body, headers)
        }
        return runBlocking { RealTimeParkingAreasModel(ClientHolder2(client), TimeoutConstants).getAgedGeoJson(14) }
    }

    /**
     * Each header is added only when given; Headers.Builder.add with a Date writes it in HTTP date
     * format.
     */
    private fun headers(cacheControl: String?, date: Date? = null) = Headers.Builder().apply {
        cacheControl?.let { add("Cache-Control", it) }
        date?.let { add("Date", it) }
    }.build()

    @Test
    fun aMaxAgeWithoutADateIsRenewedAfterTheWholeMaxAge() {
        // max-age=60 with no Date gives 60 × 1000 = 60000 ms, and the body is passed through
        // unchanged.
        assertEquals(RealTimeParkingAreasModel.Data(60_000L, "{}"), load("{}", headers("max-age=60")))
    }

    @Test
    fun aMissingUnreadableOrZeroMaxAgeRenewsAfterFiveMinutesAndAMissingBodyIsEmpty() {
        // A null body becomes an empty string.
        assertEquals(RealTimeParkingAreasModel.Data(300_000L, ""), load(null, headers(null)))
        // None of these gives a usable positive max-age: there is no max-age key, a value that is
        // not a number, zero, or a pair with two equals signs.
        for (unusable in listOf("no-cache", "max-age=soon", "max-age=0", "a=b=60")) {
            assertEquals(unusable, 300_000L, load("{}", headers(unusable)).renewInMs)
        }
    }

    @Test
    fun theTimeSinceTheServerAnsweredIsTakenOffTheMaxAge() {
        // An answer dated 20 s ago with max-age=60 leaves about 60000 − 20000 = 40000 ms; the
        // range allows for the HTTP date dropping milliseconds and for test run time.
        val renew = load("{}", headers("max-age=60", Date(System.currentTimeMillis() - 20_000L))).renewInMs
        assertTrue("renewInMs=$renew", renew in 38_000L..41_000L)
    }

    @Test
    fun anAnswerOlderThanItsMaxAgeIsRenewedAfterFiveSeconds() {
        // An answer 600 s old against a 60 s max-age would leave a negative delay, so 5000 ms is
        // returned instead.
        assertEquals(5_000L, load("{}", headers("max-age=60", Date(System.currentTimeMillis() - 600_000L))).renewInMs)
    }
}
