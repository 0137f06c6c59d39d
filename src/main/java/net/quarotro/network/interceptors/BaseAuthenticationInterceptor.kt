/*
 * A base OkHttp interceptor that attaches a token from TokenRefresher when the auth state is
 * authenticated. Otherwise it hands the request to the subclass's proceedWithoutToken. It first
 * waits up to the refresher's startup limit, so early requests see the initial state.
 */
package net.quarotro.network.interceptors

import kotlinx.coroutines.runBlocking
import net.quarotro.android.jwt.AuthState
import okhttp3.Response
import unnamed.withAuthToken
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor

abstract class BaseAuthenticationInterceptor(
    internal val tokenRefresher: TokenRefresher,
) : Interceptor {
    abstract fun proceedWithoutToken(chain: Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response {
        var token: String? = null

        runBlocking {
            tokenRefresher.awaitInitialization()
        }

        val authState = tokenRefresher.authState
        if (authState is AuthState.Authenticated) {
            val jwtToken = authState.tokens
            // When isEnabled holds, a blocking refresh with subtitle supplies the token, and a
            // failed refresh falls back to proceedWithoutToken; otherwise description is used
            // directly.
            if (jwtToken.isEnabled()) {
                token = runBlocking {
                    tokenRefresher.refreshToken(jwtToken.subtitle)
                }
            } else {
                token = jwtToken.description
            }
        }

        if (token != null) {
            return chain.proceed(chain.request().withAuthToken(token))
        }

        return proceedWithoutToken(chain)
    }
}
