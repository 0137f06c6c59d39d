/*
 * Runs ConfigurationManager.getConfiguration against a proxied client and key-value store and
 * checks what it keeps. A successful answer is returned as it is, its remote config map replaces
 * the one in RemoteConfigRepository, and its IP country and country list are written to the store.
 * Fields that are null leave the earlier values untouched. A failed answer returns null and
 * changes nothing.
 */
package net.quarotro.android.remoteconfiguration

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.data.Configuration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.RemoteConfigRepository

/** What the start's configuration call keeps for the rest of the app. */
class ConfigurationManagerTest {

    private val earlier = mapOf<String, Any>("earlier" to true)
    /**
     * Stored before each fetch, so assertSame can show that it was not replaced.
     */
    private val remoteConfig = RemoteConfigRepository().apply { store(earlier) }
    /**
     * The key and value of every putString call.
     */
    private val stored = linkedMapOf<String, String?>()

    private fun fetch(response: Response<Configuration>): Configuration? {
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationClient::class.java)) { _, method, _ ->
            if (method.name == "getConfiguration") response else throw UnsupportedOperationException(method.name)
        } as AuthenticationClient
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore2::class.java)) { _, method, args ->
            if (method.name == "putString") stored[args[0] as String] = args[1] as String? else throw UnsupportedOperationException(method.name)
            null
        } as KeyValueStore2
        // The crash recorder is reached only when the call throws, which these answers never do.
        val constructor = FirebaseCrashlytics::class.java.declaredConstructors[0].apply { isAccessible = true }
        val recorder = CrashlyticsLogger(constructor.newInstance(*arrayOfNulls(constructor.parameterCount)) as FirebaseCrashlytics)
        return runBlocking { ConfigurationManager(client, remoteConfig, local, recorder).getConfiguration() }
    }

    @Test
    fun aFetchedConfigurationKeepsItsRemoteConfigIpCountryAndJoinedCountries() {
        val fetched = Configuration(null, null, mapOf("limit" to 3.0), "SE", listOf("SE", "NO"))
        // The very same Configuration object is handed back.
        assertSame(fetched, fetch(Response.success(fetched)))
        assertEquals(mapOf("limit" to 3.0), remoteConfig.config())
        // The country list is joined with commas and no spaces.
        assertEquals(mapOf("user.ip.country" to "SE", "countries.with.3pa" to "SE,NO"), stored)
    }

    @Test
    fun fieldsTheConfigurationLacksLeaveTheEarlierValues() {
        // Only the first field is set, so there is no config map, IP country or country list to
        // keep.
        fetch(Response.success(Configuration("x", null, null, null, null)))
        assertSame(earlier, remoteConfig.config())
        assertEquals(emptyMap<String, String>(), stored)
    }

    @Test
    fun aFailedAnswerIsNotKept() {
        // A 503 answer with an empty body.
        assertNull(fetch(Response.error(503, "".toResponseBody("application/json".toMediaType()))))
        assertSame(earlier, remoteConfig.config())
        assertEquals(emptyMap<String, String>(), stored)
    }
}
