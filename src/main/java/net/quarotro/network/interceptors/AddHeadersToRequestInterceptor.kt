/*
 * An OkHttp interceptor that adds a fixed set of client headers to every outgoing request. These
 * cover the user agent, app identity and version, OS, preferred language, install id and the
 * market and phone-number countries. Flags from a lazily fetched store control two optional
 * extras. One is an attestation token, added only for Retrofit methods carrying AttestToken; the
 * other is a geoblock-bypass header. The rebuilt request is then passed down the chain.
 */
package net.quarotro.network.interceptors

import android.os.Build
import java.util.Locale
import kotlinx.coroutines.runBlocking
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.utils.AttestToken
import net.quarotro.network.interceptors.attestation.AttestationProviderImpl
import okhttp3.Response
import retrofit2.Invocation
import unnamed.BuildConfigChecker
import unnamed.KeyValueStore3
import javax.inject.Provider
import unnamed.KeyValueStore
import unnamed.PhoneUserHelper
import okhttp3.Interceptor
import unnamed.TargetPlatformInfo

class AddHeadersToRequestInterceptor(
    private val phoneUserHelper: PhoneUserHelper,
    private val platformHelper: TargetPlatformInfo,
    private val appVersion: BuildConfigChecker,
    private val installidHelper: KeyValueStore3,
    private val attestationProvider: AttestationProviderImpl,
    private val configBehaviorProvider: Provider<KeyValueStore>,
) : Interceptor {
    /**
     * The lazy defers Provider.get() until the first intercept, and every later request reuses
     * that same store.
     */
    private val featureFlags = lazy {
        configBehaviorProvider.get()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Add headers
        val userIdAgentString =
            "${platformHelper.platformName}-pmus/${appVersion.repository.appVersionName}, ${Build.VERSION.RELEASE}, ${Build.MANUFACTURER}-${Build.MODEL}"
        // The agent has the form platform-pmus/version, release, maker-model; version 5.0, release
        // 14, maker Acme and model A1 give "<platform>-pmus/5.0, 14, Acme-A1".
        builder.addHeader("User-agent", userIdAgentString)
        builder.addHeader(
            "quarotro-application-channel-name",
            "Android"
        )

        // Interpolation turns platformCode and buildNumber into text whatever their type.
        builder.addHeader(
            "quarotro-application-device-os", "${platformHelper.platformCode}"
        )
        builder.addHeader(
            "quarotro-application-version-number", appVersion.repository.appVersionName
        )
        builder.addHeader(
            "quarotro-application-build-number", "${appVersion.repository.appVersionCode}"
        )
        builder.addHeader(
            "quarotro-firebase-project-id", platformHelper.firebaseProjectId
        )
        builder.addHeader(
            "quarotro-application-id", "net.cytenix.parkmobilev2"
        )
        builder.addHeader(
            "quarotro-application-name", appVersion.repository.getBrandName()
        )
        builder.addHeader(
            "quarotro-application-device-os-version", "${platformHelper.buildNumber}"
        )
        // The language tag is read from the default locale on each request, so locale changes
        // apply to the next call.
        builder.addHeader(
            "quarotro-application-preferred-language",
            Locale.getDefault().toLanguageTag()
        )
        builder.addHeader(
            "quarotro-application-install-id", installidHelper.value
        )
        builder.addHeader(
            "quarotro-application-market-country", phoneUserHelper.country.iso
        )
        builder.addHeader(
            "quarotro-application-phone-number-country", phoneUserHelper.phoneCountry().iso
        )

        if (featureFlags.value.hasFlag(CoreFeatureFlags.DeviceAttestationEnabled)) {
            // Retrofit stores the Invocation as a request tag; other requests, and methods without
            // the annotation, give null and get no token.
            val checkDeviceAttestation =
                request.tag(Invocation::class.java)?.method()?.getAnnotation(AttestToken::class.java)

            if (checkDeviceAttestation != null) {
                // runBlocking holds the OkHttp thread until the suspend call returns; a null token
                // omits the header but the request still proceeds.
                runBlocking {
                    attestToken(checkDeviceAttestation)?.let {
                        builder.addHeader("x-attestation-token", it)
                    }
                }
            }
        }

        if (featureFlags.value.hasFlag(CoreFeatureFlags.BypassUSGeoblockEnabled)) {
            builder.addHeader("quarotro-bypass-us-geoblock", "true")
        }

        // Build the request and proceed
        return chain.proceed(builder.build())
    }

    /**
     * A refresh is forced if the annotation asks for one or the global force-refresh flag is on;
     * featureFlagKey is passed through unchanged.
     */
    private suspend fun attestToken(attestToken: AttestToken): String? {
        val featureFlagKey = attestToken.featureFlagKey
        val forceRefresh = attestToken.forceRefresh ||
            featureFlags.value.hasFlag(CoreFeatureFlags.AttestationTokenForceRefreshEnabled)
        return attestationProvider.getToken(featureFlagKey, forceRefresh)
    }
}
