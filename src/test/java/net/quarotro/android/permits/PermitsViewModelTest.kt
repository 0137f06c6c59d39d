/*
 * Runs PermitsViewModel.fetchData against the real PermitsRepoImpl, reader and mapper, with only
 * the HTTP API and the phone user replaced, and compares the final PermitListState. The repository
 * first asks for the permit operators. Only with a non-empty hostname does it ask for permits,
 * sending that hostname as a header together with the user's country code. A failure on either
 * call is expected to leave the default empty page. Locale and time zone are pinned for each test
 * because the permit end time is rendered as text.
 */
package net.quarotro.android.permits

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration
import net.quarotro.android.permits.repository.declaration.models.PermitResult
import net.quarotro.android.permits.repository.declaration.models.Permits
import net.quarotro.android.permits.repository.implementation.PermitsRepoImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.AppContext
import unnamed.CountryRegistry
import unnamed.CrashlyticsLogger
import unnamed.PermitItemView
import unnamed.PermitListState
import unnamed.PermitResponseMapper
import unnamed.PermitsApi
import unnamed.PermitsResponseReader
import unnamed.PhoneUserHelper

/** What the permits page shows after a refresh: the permits of the operator's server, or the empty page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = PermitsViewModelTest.App::class)
class PermitsViewModelTest {

    /**
     * Robolectric builds this application, so getApplication can be cast to AppContext for the
     * view model.
     */
    class App : AppContext()

    private val before = Locale.getDefault()
    private val beforeZone = TimeZone.getDefault()
    /**
     * Holds one entry per permits request, as the header map and country code, so a test can also
     * check that no request was made.
     */
    private val asked = mutableListOf<Pair<Map<String, String>, String>>()
    /**
     * The state expected whenever nothing could be loaded.
     */
    private val defaultState = PermitListState(loading = false, showSampleList = false)

    @Before
    fun usLocale() {
        /**
         * The month text and the calendar day of the end time depend on these defaults. restore
         * puts the captured ones back.
         */
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restore() {
        Locale.setDefault(before)
        TimeZone.setDefault(beforeZone)
    }

    /**
     * Builds a fresh repository and view model on each call, waits for fetchData with runBlocking
     * and returns the state value left afterwards.
     */
    private fun refresh(config: Response<List<PermitConfiguration>>, permits: () -> Response<Permits>): PermitListState {
        val api = object : PermitsApi {
            override suspend fun getPermitOperators() = config
            override suspend fun getPermitsList(hostnameHeader: Map<String, String>, countryCode: String) =
                permits().also { asked += hostnameHeader to countryCode }
        }
        // The first declared constructor is made accessible and called with null for each
        // parameter, to get an instance for the logger.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val moshi = Moshi.Builder().build()
        val repo = PermitsRepoImpl(api, CrashlyticsLogger(crashlytics), PermitsResponseReader(moshi), PermitResponseMapper(moshi))
        // Only getCountry is answered, with Sweden. Any other call throws, so an unexpected use of
        // the phone user fails the test.
        val phoneUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, m, _ ->
            if (m.name == "getCountry") CountryRegistry.sweden else throw UnsupportedOperationException(m.name)
        } as PhoneUserHelper
        val viewModel = PermitsViewModel(RuntimeEnvironment.getApplication() as AppContext, repo, phoneUser)
        runBlocking { viewModel.fetchData() }
        return viewModel.state.value
    }

    private fun permit(title: String, validTo: Long, vehicles: String?) =
        PermitResult(emptyList(), title, null, 0L, validTo, null, null, vehicles)

    @Test
    fun thePermitsAreAskedOfTheOperatorsServerAndShowTheirEndDateAndVehicles() {
        val state = refresh(Response.success(listOf(PermitConfiguration(hostname = "permits.example.com")))) {
            // A null vehicles value is expected to show as an empty string, and the end time as a
            // formatted date in the US locale.
            Response.success(Permits(listOf(permit("Zone A resident", 1_798_070_400_000L, "ABC123"), permit("Zone B", 1_798_070_400_000L, null))))
        }
        // The operator hostname goes into the X-Orig-ServerName header, and the phone user's
        // country is sent as "SE".
        assertEquals(listOf(mapOf("X-Orig-ServerName" to "permits.example.com") to "SE"), asked)
        assertEquals(
            PermitListState(
                permitsList = listOf(
                    PermitItemView("Zone A resident", "Permits valid until 24 Dec 2026", "ABC123"),
                    PermitItemView("Zone B", "Permits valid until 24 Dec 2026", ""),
                ),
                loading = false,
            ),
            state,
        )
    }

    @Test
    fun noOperatorServerMeansTheEmptyPageWithoutAskingForPermits() {
        val error = Response.error<List<PermitConfiguration>>(500, """{"error":{"code":7,"message":"down"}}""".toResponseBody("application/json".toMediaType()))
        // If the permits call were reached, its answer would throw instead of returning permits.
        assertEquals(defaultState, refresh(error) { throw AssertionError("permits asked") })
        // An empty hostname counts as no operator server.
        assertEquals(defaultState, refresh(Response.success(listOf(PermitConfiguration(hostname = "")))) { throw AssertionError("permits asked") })
    }

    @Test
    fun aFailedPermitsRequestShowsTheEmptyPage() {
        val config = Response.success(listOf(PermitConfiguration(hostname = "permits.example.com")))
        val refused = """{"error":{"code":404,"message":"No permits"}}""".toResponseBody("application/json".toMediaType())
        // The operator is found, but the permits request answers 404.
        assertEquals(defaultState, refresh(config) { Response.error(404, refused) })
    }
}
