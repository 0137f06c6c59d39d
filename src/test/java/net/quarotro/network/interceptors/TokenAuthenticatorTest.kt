/*
 * Drives TokenAuthenticator directly with hand-built 401 responses, around a fixed AuthState and a
 * TokenRefresher whose refresh API is a reflective proxy. The proxy records the first argument of
 * each call in refreshCalls, then either throws an IOException or returns a TokenRefreshResponse.
 * Each test checks whether authenticate returns a retry request or null, and how many refreshes
 * were started. JUnit builds a new instance for each test, so refreshCalls starts empty every
 * time.
 */
package net.quarotro.network.interceptors

import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ParkingPermitInfo

/**
 * The retry rules of the 401 authenticator (the refresh of a refused token itself is in
 * SignInWithVerificationCodeTest).
 */
class TokenAuthenticatorTest {

    private val refreshCalls = mutableListOf<String>()
    private var refreshFails = false
    // The refresh API, its response and the refresher's constructor are internal to the app's module: reached by reflection.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Class.forName("unnamed.TokenRefreshApi"))) { _, _, args ->
        refreshCalls += args[0].toString()
        // aFailedRefreshGivesUp sets this to make the refresh fail as a network error would.
        if (refreshFails) throw java.io.IOException("offline")
        Class.forName("net.quarotro.network.interceptors.client.TokenRefreshResponse")
            .getConstructor(String::class.java, String::class.java).newInstance("ok", "fresh-token")
    }
    private val store = object : TokenRepository.LegacyTokenStore {
        override suspend fun migrate(accessToken: String?, refreshToken: String?) = true
        override suspend fun removeToken(key: String) {}
        override suspend fun clear() {}
    }

    /**
     * getDescription is the access token that the authenticator compares with the refused
     * request's bearer token.
     */
    private fun tokens(access: String) = object : ParkingPermitInfo {
        override fun getTitle() = "sso"
        override fun getSubtitle() = "refresh-token"
        override fun isEnabled() = false
        override fun getDescription() = access
    }

    private fun authenticator(state: AuthState): TokenAuthenticator {
        val repository = object : TokenRepository {
            val flow = MutableStateFlow(state)
            override fun state(): StateFlow<AuthState> = flow
        }
        // Picks the constructor by its four parameters; Dispatchers.Unconfined starts the refresh
        // on the calling thread.
        val refresher = TokenRefresher::class.java.declaredConstructors.first { it.parameterCount == 4 }
            .newInstance(api, repository, store, Dispatchers.Unconfined) as TokenRefresher
        return TokenAuthenticator(TokenLock(), refresher)
    }

    /**
     * A 401 carrying the token in the X-Authorization header; a prior response marks a request
     * that was already retried.
     */
    private fun refused(token: String, prior: Response? = null): Response {
        val request = Request.Builder().url("http://localhost/api").header("X-Authorization", "Bearer $token").build()
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
            .priorResponse(prior).build()
    }

    @Test
    fun aRequestRefusedAfterOneRetryIsGivenUp() {
        val first = refused("old")
        // A 401 already precedes this one, so the authenticator gives up without calling the
        // refresh API.
        assertNull(authenticator(AuthState.Authenticated(tokens("old"))).authenticate(null, refused("old", first)))
        assertEquals(emptyList<String>(), refreshCalls)
    }

    @Test
    fun aTokenRefreshedMeanwhileIsRetriedWithoutAnotherRefresh() {
        // The state already holds a token other than the refused one, so the request is retried
        // with it and no refresh is made.
        val retry = authenticator(AuthState.Authenticated(tokens("newer"))).authenticate(null, refused("old"))
        assertEquals("Bearer newer", retry!!.header("X-Authorization"))
        assertEquals(emptyList<String>(), refreshCalls)
    }

    @Test
    fun aFailedRefreshGivesUp() {
        refreshFails = true
        // The single refresh attempt throws, so authenticate returns null after exactly one call.
        assertNull(authenticator(AuthState.Authenticated(tokens("old"))).authenticate(null, refused("old")))
        assertEquals(1, refreshCalls.size)
    }

    @Test
    fun signedOutGivesUpWithoutARefresh() {
        // Signed out, there is no token to refresh: the result is null and no call is made.
        assertNull(authenticator(AuthState.UnAuthenticated).authenticate(null, refused("old")))
        assertEquals(emptyList<String>(), refreshCalls)
    }
}
