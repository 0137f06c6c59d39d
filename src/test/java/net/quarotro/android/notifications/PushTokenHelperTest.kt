/*
 * Checks PushTokenHelper.updateTokenOnBackend and updateGridFeatureFlags against a KeyValueStore2
 * proxy backed by the stored map and an API that records each token and grid name sent. A new
 * token is stored, sent, and marked sent when the server answers with success. An error answer
 * leaves the token marked unsent. A token equal to the stored one is sent again only while its
 * sent mark is false. The stored map belongs to the test instance, so several helpers built in one
 * test share the same storage.
 */
package net.quarotro.android.notifications

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import net.quarotro.mobile.one_app_brand.OneAppBrand
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.BrandProvider
import unnamed.BuildConfigChecker
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.PushTokenApi

/** When the push token is sent to the server, and how the sent mark follows the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushTokenHelperTest {

    /**
     * Backing data for the storage proxy, seeded with an install id under the push uid key.
     */
    private val stored = HashMap<String, Any?>(mapOf("user.notify.push.uid" to "install-1"))
    private val sentTokens = mutableListOf<String?>()
    private val sentGridNames = mutableListOf<String?>()
    /**
     * Chooses whether registerPushToken answers with a success or with a 500.
     */
    private var serverKeepsIt = true

    private fun helper(): PushTokenHelper {
        // getString and getBoolean fall back to an empty string and false for missing keys. The
        // two put methods write into stored. Any other method throws, so an unexpected storage
        // call fails the test.
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore2::class.java)) { _, method, args ->
            when (method.name) {
                "contains" -> stored.containsKey(args[0])
                "getString" -> stored[args[0]] as String? ?: ""
                "getBoolean" -> stored[args[0]] as Boolean? ?: false
                "putString", "putBoolean" -> { stored[args[0] as String] = args[1]; null }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as KeyValueStore2
        val api = object : PushTokenApi {
            override suspend fun registerPushToken(token: ModifyPushToken): Response<Void> {
                sentTokens += token.token
                sentGridNames += token.name
                // Response.success(null) is a 2xx with no body. Response.error(500, …) is
                // unsuccessful, which the helper is expected to report as false.
                return if (serverKeepsIt) Response.success<Void>(null) else Response.error(500, "".toResponseBody())
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp keeps a process-wide registry in which the default app can be initialized
        // only once, so an app left by an earlier test is reused.
        val firebase = FirebaseApp.getApps(app).firstOrNull() ?: FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("p").build())
        val brand = object : BrandProvider {
            override fun getBrand() = OneAppBrand.Quarotro
            override fun getBrandName() = "Quarotro"
            override val appVersionName = "1"
            override val appVersionCode = 1
        }
        // FirebaseCrashlytics is built through its first declared constructor with null for every
        // parameter, rather than through getInstance.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].let {
            it.isAccessible = true
            it.newInstance(*arrayOfNulls<Any>(it.parameterCount)) as FirebaseCrashlytics
        }
        return PushTokenHelper(storage, api, BuildConfigChecker(brand), firebase, CrashlyticsLogger(crashlytics))
    }

    @Test
    fun anEmptyTokenIsRefused() {
        // The refusal happens before any request is made, so nothing is recorded as sent.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { helper().updateTokenOnBackend("") } }
        assertEquals(emptyList<String?>(), sentTokens)
    }

    @Test
    fun aNewTokenIsStoredSentAndMarkedSent() = runBlocking {
        stored["user.notify.push.token"] = "old"
        // The old token is marked sent, so the new token's mark must be set again by the send.
        stored["user.notify.push.token_sent"] = true
        assertTrue(helper().updateTokenOnBackend("new"))
        assertEquals(listOf<String?>("new"), sentTokens)
        assertEquals("new", stored["user.notify.push.token"])
        assertEquals(true, stored["user.notify.push.token_sent"])
    }

    @Test
    fun aTokenTheServerDoesNotKeepStaysMarkedUnsent() = runBlocking {
        serverKeepsIt = false
        assertFalse(helper().updateTokenOnBackend("new"))
        // The mark is written as false, not left absent: a missing key would read as null here and
        // fail the check.
        assertEquals(false, stored["user.notify.push.token_sent"])
    }

    @Test
    fun theSameTokenIsSentAgainOnlyWhileTheServerHasNotConfirmedIt() = runBlocking {
        stored["user.notify.push.token"] = "same"
        stored["user.notify.push.token_sent"] = true
        // The same token, already marked sent, returns true without a request.
        assertTrue(helper().updateTokenOnBackend("same"))
        assertEquals(emptyList<String?>(), sentTokens)
        // Clearing the mark makes the same token go out again.
        stored["user.notify.push.token_sent"] = false
        assertTrue(helper().updateTokenOnBackend("same"))
        assertEquals(listOf<String?>("same"), sentTokens)
    }

    @Test
    fun theTokensGridNameIsTheOneTheGridUpdateKeeps() = runBlocking {
        assertTrue(helper().updateTokenOnBackend("new"))
        // A fresh helper over the same stored map runs the grid update after the token was sent.
        helper().updateGridFeatureFlags()
        assertEquals(sentGridNames.first(), stored["grid.name.value"])
    }
}
