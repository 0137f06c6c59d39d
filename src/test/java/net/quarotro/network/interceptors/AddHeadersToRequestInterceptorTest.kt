/*
 * Checks the headers AddHeadersToRequestInterceptor adds, by running it against a reflection proxy
 * of Interceptor.Chain. The proxy supplies one request tagged with a Retrofit Invocation and
 * captures the request handed to proceed. The interceptor's feature flags come from a
 * KeyValueStore proxy that answers hasFlag by membership in a given set. The attestation provider
 * gets a separate flag store, with every flag off, that records each flag it is asked about.
 * Countries and version values come from small fixed objects.
 */
package net.quarotro.network.interceptors

import java.lang.reflect.Proxy
import java.util.Locale
import javax.inject.Provider
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.utils.AttestToken
import net.quarotro.android.flags.Country
import net.quarotro.android.version.TargetPlatform
import net.quarotro.mobile.one_app_brand.OneAppBrand
import net.quarotro.network.interceptors.attestation.AttestationProviderImpl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Invocation
import unnamed.BrandProvider
import unnamed.BuildConfigChecker
import unnamed.CountryRegistry
import unnamed.EventReporter
import unnamed.KeyValueStore
import unnamed.KeyValueStore3
import unnamed.PhoneUserHelper
import unnamed.TargetPlatformInfo

/** The headers every API call carries: market, phone country and language of the moment, and the flag-driven geoblock bypass and device attestation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddHeadersToRequestInterceptorTest {

    /**
     * Only used so a request can be tagged with the Invocation of an annotated method (register)
     * or an unannotated one (plain).
     */
    interface Api {
        @AttestToken(featureFlagKey = "feature_attest_registration_enabled")
        fun register()

        fun plain()
    }

    /** The attestation flags the attestation provider was asked about (it asks only when a token is wanted). */
    private val askedAttestationFlags = mutableListOf<Any>()

    /**
     * hasFlag answers whether its argument is in on, and records that argument when asked is
     * given. Any other method throws.
     */
    private fun flags(on: Set<CoreFeatureFlags>, asked: MutableList<Any>? = null) =
        Proxy.newProxyInstance(KeyValueStore::class.java.classLoader, arrayOf(KeyValueStore::class.java)) { _, method, args ->
            if (method.name != "hasFlag") throw UnsupportedOperationException(method.name)
            // The same list is shared by every provider built in a test, so it gathers the
            // questions of all sends.
            asked?.add(args[0])
            args[0] in on
        } as KeyValueStore

    /**
     * By default no flag is on, and market and phone country are both Sweden.
     */
    private fun interceptor(on: Set<CoreFeatureFlags> = emptySet(), market: Country = CountryRegistry.sweden, phone: Country = CountryRegistry.sweden): Interceptor {
        // getCountry answers the market and phoneCountry answers the phone country, which lets a
        // test give them different values.
        val phoneUser = Proxy.newProxyInstance(PhoneUserHelper::class.java.classLoader, arrayOf(PhoneUserHelper::class.java)) { _, method, _ ->
            when (method.name) {
                "getCountry" -> market
                "phoneCountry" -> phone
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PhoneUserHelper
        val brand = object : BrandProvider {
            override fun getBrand() = OneAppBrand.Quarotro
            override fun getBrandName() = "Quarotro"
            override val appVersionName = "26.6.3"
            override val appVersionCode = 82546952
        }
        // Supplies the install id value; put does nothing.
        val installId = object : KeyValueStore3 {
            override fun put(key: String, value: String) {}
            override val key = "install.id"
            override val value = "install-1"
        }
        val reporter = object : EventReporter {
            override fun reportResult(endpoint: String, result: String, message: String, tokenIdentifier: String) {}
            override fun reportEndpoint(endpoint: String) {}
        }
        // The attestation flags themselves stay off, so an asked-for token comes back empty without reaching Firebase.
        val attestation = AttestationProviderImpl(Provider { reporter }, Provider { flags(emptySet(), askedAttestationFlags) })
        // The interceptor reads the on flags, while the attestation provider reads its own empty
        // set.
        return AddHeadersToRequestInterceptor(
            phoneUser, TargetPlatformInfo(TargetPlatform.MOBILE, "project", 35), BuildConfigChecker(brand), installId, attestation,
            Provider { flags(on) },
        )
    }

    /** A request as Retrofit builds it, tagged with the invocation of the given API method. */
    private fun send(interceptor: Interceptor, apiMethod: String = "plain"): Request {
        // The URL does not matter; the Invocation tag tells the interceptor which API method the
        // call belongs to.
        val request = Request.Builder().url("https://api.example.test/v1/call")
            .tag(Invocation::class.java, Invocation.of(Api::class.java.getMethod(apiMethod), emptyList<Any>()))
            .build()
        var sent: Request? = null
        // The chain answers only request and proceed; any other method fails the test.
        val chain = Proxy.newProxyInstance(Interceptor.Chain::class.java.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> request
                "proceed" -> {
                    // Captures the request with the interceptor's headers and answers a bare 200.
                    sent = args[0] as Request
                    Response.Builder().request(sent!!).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain
        interceptor.intercept(chain)
        // Fails if the interceptor never called proceed.
        return sent!!
    }

    @Test
    fun theMarketAndPhoneCountriesGoApartAndTheLanguageIsTheOneOfEachRequestsMoment() {
        // The default locale is process-wide, so it is restored in finally even when an assertion
        // fails.
        val before = Locale.getDefault()
        try {
            // One interceptor serves both requests, so a language that changes between them shows
            // it is read at each request, not at construction.
            val interceptor = interceptor(market = CountryRegistry.germany, phone = CountryRegistry.sweden)
            Locale.setDefault(Locale.forLanguageTag("de-DE"))
            val first = send(interceptor)
            Locale.setDefault(Locale.forLanguageTag("sv-SE"))
            val second = send(interceptor)
            // Market Germany gives "de" and phone Sweden gives "se", as lower-case country codes
            // in separate headers.
            assertEquals("de", first.header("quarotro-application-market-country"))
            assertEquals("se", first.header("quarotro-application-phone-number-country"))
            // The language header carries the full tag of the default locale at send time, for
            // example "de-DE".
            assertEquals("de-DE", first.header("quarotro-application-preferred-language"))
            assertEquals("sv-SE", second.header("quarotro-application-preferred-language"))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun theUsGeoblockBypassIsAskedForOnlyWhileItsFlagIsOn() {
        // The header is the text "true" only while BypassUSGeoblockEnabled is on; otherwise it is
        // absent.
        assertEquals("true", send(interceptor(on = setOf(CoreFeatureFlags.BypassUSGeoblockEnabled))).header("quarotro-bypass-us-geoblock"))
        assertNull(send(interceptor()).header("quarotro-bypass-us-geoblock"))
    }

    @Test
    fun anAttestationTokenIsSoughtOnlyForAnAnnotatedCallWhileAttestationIsOn() {
        // An annotated call without DeviceAttestationEnabled, and a plain call with it, both send
        // without asking the provider anything.
        send(interceptor(), "register")
        send(interceptor(on = setOf(CoreFeatureFlags.DeviceAttestationEnabled)), "plain")
        assertTrue(askedAttestationFlags.isEmpty())

        // Annotated call with attestation on: the provider is asked exactly once, about
        // AttestRegistrationEnabled.
        val sent = send(interceptor(on = setOf(CoreFeatureFlags.DeviceAttestationEnabled)), "register")
        assertEquals(listOf<Any>(CoreFeatureFlags.AttestRegistrationEnabled), askedAttestationFlags)
        // No token (its own flag is off): the request goes out without the header.
        assertNull(sent.header("x-attestation-token"))
    }
}
