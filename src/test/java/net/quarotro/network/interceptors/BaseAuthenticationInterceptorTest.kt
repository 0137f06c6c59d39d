/*
 * Checks which X-Authorization header BaseAuthenticationInterceptor sets. Each send builds a
 * TokenRefresher by reflection from a proxy refresh API, a TokenRepository fixed to one AuthState
 * and a store that accepts everything. That refresher is wrapped in an anonymous subclass that
 * counts proceedWithoutToken calls. The request goes through a real OkHttpClient whose last
 * interceptor captures the outgoing request and answers 200 without network access. The tests show
 * that an expired token is refreshed, a valid one is sent as stored, and failure or sign-out falls
 * back to the subclass.
 */
package net.quarotro.network.interceptors

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ParkingPermitInfo

/** Which token the authentication interceptor puts on a request before it goes out. */
class BaseAuthenticationInterceptorTest {

    /**
     * While true, every call on the refresh API throws IOException.
     */
    private var refreshFails = false
    // The refresh API, its response and the refresher's constructor are internal to the app's module: reached by reflection.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName("unnamed.TokenRefreshApi"))) { _, _, _ ->
        if (refreshFails) throw java.io.IOException("offline")
        // Otherwise every refresh call answers a TokenRefreshResponse built from ("ok",
        // "fresh-token"). "fresh-token" is the value later seen after "Bearer ".
        Class.forName("net.quarotro.network.interceptors.client.TokenRefreshResponse")
            .getConstructor(String::class.java, String::class.java).newInstance("ok", "fresh-token")
    }
    /**
     * Storing always succeeds, so refresh outcomes depend only on the API proxy.
     */
    private val store = object : TokenRepository.LegacyTokenStore {
        override suspend fun migrate(accessToken: String?, refreshToken: String?) = true
        override suspend fun removeToken(key: String) {}
        override suspend fun clear() {}
    }

    /**
     * Counts calls to proceedWithoutToken across all sends in a test.
     */
    private var sentWithoutToken = 0
    private var sent: Request? = null

    /**
     * Each send gets a new repository, refresher and client, and sent is overwritten with that
     * send's request.
     */
    private fun send(state: AuthState) {
        val repository = object : TokenRepository {
            override fun state(): StateFlow<AuthState> = MutableStateFlow(state)
        }
        // The refresher is built through its four-parameter constructor.
        val refresher = TokenRefresher::class.java.declaredConstructors.first { it.parameterCount == 4 }
            .newInstance(api, repository, store, Dispatchers.Unconfined) as TokenRefresher
        // The subclass only counts the fallback and passes the request on unchanged, so a missing
        // header shows the fallback was used.
        val interceptor = object : BaseAuthenticationInterceptor(refresher) {
            override fun proceedWithoutToken(chain: Interceptor.Chain): Response {
                sentWithoutToken++
                return chain.proceed(chain.request())
            }
        }
        // Added after the interceptor under test, this one sees the request as modified. It
        // returns an empty 200 body.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()
        // close releases the response body of the finished call.
        client.newCall(Request.Builder().url("http://localhost/api").build()).execute().close()
    }

    /**
     * isEnabled answers expired, and getDescription is the token that reaches the header unchanged
     * when no refresh happens.
     */
    private fun tokens(expired: Boolean) = object : ParkingPermitInfo {
        override fun getTitle() = "sso"
        override fun getSubtitle() = "refresh-token"
        override fun isEnabled() = expired
        override fun getDescription() = "stored-token"
    }

    @Test
    fun aTokenOutOfItsTimeRangeIsRefreshedBeforeTheRequest() {
        send(AuthState.Authenticated(tokens(expired = true)))
        // The refreshed token replaces the stored one, prefixed with "Bearer ".
        assertEquals("Bearer fresh-token", sent!!.header("X-Authorization"))
        assertEquals(0, sentWithoutToken)
    }

    @Test
    fun aTokenInItsTimeRangeIsSentAsStored() {
        send(AuthState.Authenticated(tokens(expired = false)))
        assertEquals("Bearer stored-token", sent!!.header("X-Authorization"))
        assertEquals(0, sentWithoutToken)
    }

    @Test
    fun aFailedRefreshOrSignedOutLeavesTheRequestToTheSubclass() {
        refreshFails = true
        // A refresh that throws sends the request without a header through the subclass, and an
        // unauthenticated state does the same, so the count reaches 2.
        send(AuthState.Authenticated(tokens(expired = true)))
        assertNull(sent!!.header("X-Authorization"))
        send(AuthState.UnAuthenticated)
        assertNull(sent!!.header("X-Authorization"))
        assertEquals(2, sentWithoutToken)
    }
}
