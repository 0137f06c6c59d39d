/*
 * Mirrors the token repository's auth state and access token by collecting its state flow on a
 * background scope. It also exchanges refresh tokens for new access tokens through the refresh
 * API. A deferred marks whether an authenticated state has arrived: awaitInitialization waits on
 * it for at most one second. refreshToken replaces that deferred, so later waiters hold until the
 * repository emits an authenticated state again.
 */
package net.quarotro.network.interceptors

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.network.interceptors.client.TokenRefreshRequest
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.TokenRefreshApi

class TokenRefresher internal constructor(
    private val authenticationClient: TokenRefreshApi,
    private val tokenRepository: TokenRepository,
    private val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob stops a failing child from cancelling the scope; the scope is private and
     * never cancelled here, so collection lasts as long as the object.
     */
    private val ioScope = CoroutineScope(dispatcher + SupervisorJob())

    var accessToken: String? = null
        private set

    var authState: AuthState? = null
        private set

    // Completed (and cleared) once an authenticated state has been received
    private var refreshJob: CompletableDeferred<Unit>? = CompletableDeferred()

    init {
        ioScope.launch {
            tokenRepository.state().collect { authState ->
                this@TokenRefresher.authState = authState
                if (authState is AuthState.Authenticated) {
                    accessToken = authState.tokens.description
                    refreshJob?.complete(Unit)
                    // Nulling the deferred makes awaitInitialization return at once until
                    // refreshToken installs a new one.
                    refreshJob = null
                } else {
                    accessToken = null
                }
            }
        }
    }

    suspend fun awaitInitialization() {
        try {
            withTimeout(1.seconds) {
                // A null refreshJob skips the await, so the timeout block finishes immediately.
                refreshJob?.await()
            }
        } catch (e: TimeoutCancellationException) {
            // Stop waiting once the timeout has elapsed
            return
        }
    }

    suspend fun refreshToken(refreshToken: String): String? {
        refreshJob = CompletableDeferred()

        val tokenResponse = try {
            val response = authenticationClient.refreshToken(TokenRefreshRequest(refreshToken))
            response
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            null
        }
        // Only a non-null token updates accessToken; on failure accessToken is left as it was,
        // null is returned, and the new deferred stays pending.
        return tokenResponse?.token?.also {
            tokenRepositoryMutator.removeToken(it)
            accessToken = it
        }
    }
}
