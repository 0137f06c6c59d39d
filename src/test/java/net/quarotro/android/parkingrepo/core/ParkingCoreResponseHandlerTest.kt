/*
 * Checks what ParkingCoreResponseHandler.fetchHandlingExceptions turns a start, update or stop
 * call's response into. A successful body goes through the caller's mapping block. A null body, or
 * a block that returns null, gives Error(−1, "", null). Error bodies are parsed with Moshi. Three
 * package codes become LocalParker, and only 11345 takes the server's package id. Any other code
 * keeps the server's message and params, and an error without a code is the generic error.
 */
package net.quarotro.android.parkingrepo.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parking.flows.common.network.models.PackageName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.ParkingResponse

/** What a start, update or stop parking call's server answer becomes: the error codes the flows show or act on. */
class ParkingCoreResponseHandlerTest {

    // Not reached on these paths: only IO and JSON failures are logged to Crashlytics.
    private val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
        isAccessible = true
        newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
    }
    /**
     * Both the Crashlytics logger and Moshi are real; Moshi parses the error bodies.
     */
    private val handler = ParkingCoreResponseHandler(CrashlyticsLogger(crashlytics), Moshi.Builder().build())
    /**
     * The value the default mapping block returns, which marks that a success went through the
     * block.
     */
    private val started = ParkingResponse.AuthNeeded("https://pay", "ref")

    /**
     * The response lambda returns the prepared Response; the block maps a successful body,
     * defaulting to `started`.
     */
    private fun fetch(response: Response<*>, block: (Any) -> ParkingResponse? = { started }) =
        runBlocking { handler.fetchHandlingExceptions(block) { response } }

    private fun failed(json: String) = Response.error<String>(400, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun aSuccessIsMappedAndAnEmptyOrUnmappableSuccessIsTheGenericError() {
        assertEquals(started, fetch(Response.success("body")))
        // A success with a null body never reaches the block and gives the generic error.
        assertEquals(ParkingResponse.Error(-1L, "", null), fetch(Response.success<String>(null)))
        // A block that returns null gives the same generic error as an empty body.
        assertEquals(ParkingResponse.Error(-1L, "", null), fetch(Response.success("body")) { null })
    }

    @Test
    fun packageCodesAskToChangePackageAndOnlyZurichTakesTheServersPackageId() {
        // The same package id 77 is added to several error bodies, to show which codes read it.
        val params = """"params":{"changeProductPackageId":77}"""
        assertEquals(
            ParkingResponse.LocalParker(77L, PackageName.ZURICH, 11345L),
            fetch(failed("""{"error":{"code":11345,"message":"m",$params}}""")),
        )
        // Code 11345 without params falls back to package id 0.
        assertEquals(ParkingResponse.LocalParker(0L, PackageName.ZURICH, 11345L), fetch(failed("""{"error":{"code":11345}}""")))
        assertEquals(
            ParkingResponse.LocalParker(0L, PackageName.MALMO, 11332L),
            fetch(failed("""{"error":{"code":11332,$params}}""")),
        )
        // Codes 11332 and 11327 always give id 0, even when params carry 77, with the MALMO and
        // STANDARD packages.
        assertEquals(ParkingResponse.LocalParker(0L, PackageName.STANDARD, 11327L), fetch(failed("""{"error":{"code":11327}}""")))
    }

    @Test
    fun otherCodesKeepTheServersMessageAndParamsAndACodelessErrorIsGeneric() {
        // The params map to Params(null, 10, 20, the date string, 15); the first slot stays null
        // because the body does not set it.
        assertEquals(
            ParkingResponse.Error(
                1150L, "Too soon", ParkingResponse.Error.Params(null, 10L, 20L, "2026-01-01", 15),
            ),
            fetch(
                failed(
                    """{"error":{"code":1150,"message":"Too soon","params":{"startOfTaxableTime":10,""" +
                        """"endOfTaxableTime":20,"previousParkingEndDate":"2026-01-01","preventMinutes":15}}}""",
                ),
            ),
        )
        assertEquals(ParkingResponse.Error(1150L, "", null), fetch(failed("""{"error":{"code":1150}}""")))
        // Without a code the server's message is dropped and the generic error is returned.
        assertEquals(ParkingResponse.Error(-1L, "", null), fetch(failed("""{"error":{"message":"x"}}""")))
    }
}
