/*
 * Checks which address HelpActivityViewModel puts into HelpState.Success. An anpr deep link yields
 * a help page built from the phone number's country and the default locale's language, without a
 * request. Any other link yields whatever address the server returns for the account's country.
 * The server is an OkHttp interceptor that records each request path in asked and answers 200 with
 * the given text, which a converter wraps in a HelpPageResponse. open builds the view model and
 * then polls its state until it leaves Loading.
 */
package net.quarotro.android.mvp.activities

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Locale
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.data.HelpPageResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.CrashlyticsLogger
import unnamed.PhoneUserHelper

/** Which help page the help screen opens: the anpr deep link's or the server's. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HelpActivityViewModelTest {

    /**
     * Captured before the tests change the default, and restored after each test.
     */
    private val before = Locale.getDefault()
    private val asked = mutableListOf<String>()

    /**
     * The US locale supplies the language en in the expected anpr address.
     */
    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(before)

    /** The server answers [answer] (the page's address). */
    private fun open(deepLink: String?, answer: String): HelpState {
        // Answers every request itself with status 200, so no request leaves the process.
        val server = Interceptor { chain ->
            asked += chain.request().url.encodedPath
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("text/plain".toMediaType())).build()
        }
        // Wraps the whole body text in a HelpPageResponse, whatever response type Retrofit asks
        // for.
        val asPage = object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                Converter<ResponseBody, HelpPageResponse> { HelpPageResponse(it.string()) }
        }
        val client = Retrofit.Builder().baseUrl("https://app-bff.europe.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(asPage).build().create(QuaroTroClient::class.java)
        // Only getCountryIso and getPhone answer. Any other call throws, so a test fails if the
        // view model needs anything more from the helper.
        val phoneUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, m, _ ->
            when (m.name) {
                "getCountryIso" -> "dk"
                "getPhone" -> "+46701234567"
                else -> throw UnsupportedOperationException(m.name)
            }
        } as PhoneUserHelper
        // Builds FirebaseCrashlytics through its first declared constructor with null for every
        // parameter, rather than through getInstance.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val viewModel = HelpActivityViewModel(
            CrashlyticsLogger(crashlytics), client, phoneUser,
            SavedStateHandle(if (deepLink == null) emptyMap() else mapOf("deep_link_uri" to deepLink)),
        )
        // Up to 200 rounds of idling the main looper and sleeping 10 ms, about 2 s in all, so that
        // work finishing on other threads has time to reach the state.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value != HelpState.Loading) return viewModel.state.value
            Thread.sleep(10)
        }
        // A state still Loading after the last round is returned as it is, and the caller's
        // assertion then fails.
        return viewModel.state.value
    }

    @Test
    fun theAnprLinkOpensThePhoneNumbersCountryPageWithoutAskingTheServer() {
        assertEquals(
            HelpState.Success("https://app-bff.europe.example/android/api/help/SE/en"),
            open("quarotro://navigate/help/anpr?source=push", answer = "https://help.example/unused"),
        )
        // No path was recorded, so the server was never asked.
        assertEquals(emptyList<String>(), asked)
    }

    @Test
    fun otherwiseTheServersPageForTheAccountsCountryIsOpened() {
        assertEquals(HelpState.Success("https://help.example/dk"), open("quarotro://navigate/help", answer = "https://help.example/dk"))
        // The server is asked once, at the faq path with the account's country dk as getCountryIso
        // returns it.
        assertEquals(listOf("/android/api/faq/dk"), asked)
    }
}
