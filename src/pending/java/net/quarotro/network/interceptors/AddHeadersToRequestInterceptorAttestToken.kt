package net.quarotro.network.interceptors

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.utils.AttestToken

internal suspend fun AddHeadersToRequestInterceptor.attestToken(attestToken: AttestToken): Any? {
    val featureFlagKey = attestToken.featureFlagKey()
    // Either the token itself or the global feature flag can force a refresh; the flag overrides a
    // token that does not ask for one.
    val forceRefresh = attestToken.forceRefresh() ||
        featureFlags.value.hasFlag(CoreFeatureFlags.AttestationTokenForceRefreshEnabled)
    return attestationProvider.getToken(featureFlagKey, forceRefresh)
}
