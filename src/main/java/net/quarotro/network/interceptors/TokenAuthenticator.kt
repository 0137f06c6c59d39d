/*
 * Answers OkHttp authentication challenges with either the failed request carrying a different
 * access token, or null to stop retrying. It counts the prior responses and stops after one retry.
 * It then blocks in runBlocking until the refresher is initialized. A token differing from the
 * failed one is reused at once; otherwise TokenLock guards a re-check and a refresh.
 */
package net.quarotro.network.interceptors

import android.annotation.SuppressLint
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.jwt.AuthState
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Route
import unnamed.withAuthToken

class TokenAuthenticator(
    val tokenLock: TokenLock,
    val tokenRefresher: TokenRefresher,
) : Authenticator {
    @SuppressLint("DenyListedBlockingApi")
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        // Give up if this request has already been retried once
        var priorResponse = response.priorResponse
        // The count includes the current response, so a single prior response makes it 2 and ends
        // retries.
        var count = 1
        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }
        if (count >= 2) return null

        val failedRequest: Request = response.request
        // The "Bearer " prefix is stripped so the value can be compared with the raw token.
        val failedRequestTokenHeaderValue: String? =
            failedRequest
                .header("X-Authorization")
                ?.replace("Bearer ", "")

        return runBlocking(EmptyCoroutineContext) {
            tokenRefresher.awaitInitialization()
            // A different token means another request already refreshed it, so the lock is
            // skipped.
            tokenRefresher.accessToken
                ?.takeIf { it != failedRequestTokenHeaderValue }
                ?.let { validTokenFound ->
                    return@runBlocking response.request.withAuthToken(validTokenFound)
                }
            tokenLock.withLock {
                // The token may have been refreshed while waiting for the lock
                tokenRefresher.accessToken
                    ?.takeIf { it != failedRequestTokenHeaderValue }
                    ?.let { validTokenFound ->
                        return@withLock response.request.withAuthToken(validTokenFound)
                    }

                // Only an Authenticated state yields a refresh token, which is read from
                // tokens.subtitle.
                val authenticated: AuthState.Authenticated? = (tokenRefresher.authState as? AuthState.Authenticated)
                authenticated?.tokens
                    ?.subtitle
                    ?.let { refreshToken ->
                        tokenRefresher.refreshToken(refreshToken)?.let { newAccessToken ->
                            return@withLock response.request.withAuthToken(newAccessToken)
                        }
                    }
                // Null tells OkHttp to stop retrying and return the 401 response.
                null
            }
        }
    }
}
