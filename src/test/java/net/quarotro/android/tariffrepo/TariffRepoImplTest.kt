/*
 * Tests how TariffRepoImpl maps a tariff call to a TariffResult. The API returns the case's
 * Response or throws, and error bodies go through a converter that parses them with a Moshi
 * adapter for Tariff, so whether an error body carries an inner error decides between ErrorData
 * and UnknownError.
 */
package net.quarotro.android.tariffrepo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import net.quarotro.android.tariffrepo.models.InnerError
import net.quarotro.android.tariffrepo.models.Tariff
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Converter
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.TariffApi

/** What a parking area's tariff (its price list) loads to, from the server's answer or its failure. */
class TariffRepoImplTest {

    private fun load(answer: () -> Response<Tariff?>): TariffResult {
        val api = object : TariffApi {
            override suspend fun getTariff(parkingAreaId: Long) = answer()
        }
        // Not reached on these paths: only a runtime failure is logged to Crashlytics.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val adapter = Moshi.Builder().build().adapter(Tariff::class.java)
        // The converter reads the raw error body as a string and parses it as a Tariff, the same
        // shape as a successful answer.
        val repo = TariffRepoImpl(api, CrashlyticsLogger(crashlytics), Converter { adapter.fromJson(it.string()) })
        return runBlocking { repo.getParkingAreaTariff(12L) }
    }

    /**
     * Code 1201 and message Closed match the JSON of the 404 case, so parsing that body gives an
     * equal InnerError.
     */
    private val closed = InnerError(code = 1201L, message = "Closed")

    @Test
    fun aTariffIsDataUnlessItCarriesAnInnerErrorAndAnEmptyAnswerIsUnknown() {
        val tariff = Tariff(maxFeeDay = 50.0, currency = "SEK")
        // A tariff without an error is Data, one carrying an error is ErrorData with that inner
        // error, and a null body is the UnknownError object itself, as assertSame checks.
        assertEquals(TariffResult.Data(tariff), load { Response.success(tariff) })
        assertEquals(TariffResult.ErrorData(closed), load { Response.success(Tariff(error = closed)) })
        assertSame(TariffResult.UnknownError, load { Response.success(null) })
    }

    @Test
    fun aRefusalGivesTheInnerErrorOfItsBodyOrUnknownAndANetworkFailureUnknown() {
        assertEquals(
            TariffResult.ErrorData(closed),
            load { Response.error(404, """{"error":{"code":1201,"message":"Closed"}}""".toResponseBody()) },
        )
        // This body parses as a Tariff but has no error field, so a refusal without an inner error
        // is UnknownError, as is a network failure.
        assertSame(TariffResult.UnknownError, load { Response.error(500, """{"currency":"SEK"}""".toResponseBody()) })
        assertSame(TariffResult.UnknownError, load { throw IOException("offline") })
    }
}
