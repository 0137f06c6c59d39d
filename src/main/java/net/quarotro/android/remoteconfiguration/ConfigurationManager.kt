/*
 * Fetches the app configuration through the authentication client and, after a successful
 * response, saves its parts: remote config goes to the repository, and the IP country and 3PA
 * country list go to the key-value store. getConfiguration is the only public entry point, and
 * storeRemoteConfiguration runs only from it. Failures other than cancellation are logged and
 * returned as null.
 */
package net.quarotro.android.remoteconfiguration

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.data.Configuration
import kotlin.coroutines.cancellation.CancellationException
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.RemoteConfigRepository

/**
 * Handles the fetching of the configuration and storing its remote config, IP country and 3PA countries.
 */
class ConfigurationManager(
    private val authClient: AuthenticationClient,
    private val remoteConfigurationRepository: RemoteConfigRepository,
    private val local: KeyValueStore2,
    private val errorRecorder: CrashlyticsLogger
) {
    /**
     * Fetches configuration and stores it. Returns null when fetching fails.
     */
    suspend fun getConfiguration(): Configuration? = try {
        val response = authClient.getConfiguration()
        // Storing happens only for a successful response; otherwise whatever body() returns is
        // passed back without being stored.
        if (response.isSuccessful) storeRemoteConfiguration(response.body()!!)
        response.body()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of being logged
        // and turned into null.
        throw e
    } catch (e: Exception) {
        // The wrapper adds a fixed message while keeping the real failure as its cause in the
        // logged report.
        val wrapperException = Exception("Unable to fetch configuration", e)
        errorRecorder.logException(wrapperException)
        null
    }

    private fun storeRemoteConfiguration(configuration: Configuration) {
        // Each field is stored only when non-null, so a missing field leaves any previously stored
        // value in place.
        configuration.remoteConfig?.let(remoteConfigurationRepository::store)
        configuration.ipCountry?.let { local.putString("user.ip.country", it) }
        // The list is flattened to one string, for example ["DE", "FR"] becomes "DE,FR".
        configuration.countriesWith3PAFlow?.let { countries ->
            local.putString("countries.with.3pa", countries.joinToString(","))
        }
    }
}
