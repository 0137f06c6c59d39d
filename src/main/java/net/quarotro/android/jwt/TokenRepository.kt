/*
 * Exposes the AuthState as a StateFlow and defines a store for migrating, removing and clearing
 * tokens.
 */
package net.quarotro.android.jwt

import kotlinx.coroutines.flow.StateFlow

interface TokenRepository {
    fun state(): StateFlow<AuthState>

    interface LegacyTokenStore {
        suspend fun migrate(accessToken: String?, refreshToken: String?): Boolean
        suspend fun removeToken(key: String)
        suspend fun clear()
    }
}
