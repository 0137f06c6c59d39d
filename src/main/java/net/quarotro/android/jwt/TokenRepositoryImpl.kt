/*
 * Exposes the auth state as a hot StateFlow built by mapping each emission from TokenDataProvider
 * through StateFactoryImpl. Collection starts immediately in the given scope and holds the latest
 * mapped AuthState.
 */
package net.quarotro.android.jwt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.jwt.data.TokenStorageObject
import unnamed.ContextCoroutineScope

class TokenRepositoryImpl(
    dataProvider: TokenDataProvider,
    stateFactory: StateFactoryImpl,
    scope: ContextCoroutineScope,
) : TokenRepository {

    /**
     * Until the first mapping completes, readers see UnAuthenticated rather than Loading. Each new
     * storage value is mapped in turn, so a slow suspend call delays later states.
     */
    private val state: StateFlow<AuthState> = dataProvider.data
        .map { stateFactory.createTokenState(it) }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = AuthState.UnAuthenticated
        )

    override fun state(): StateFlow<AuthState> {
        return state
    }

    interface TokenRepositoryFactory {
        fun create(scope: ContextCoroutineScope): TokenRepositoryImpl
    }

    interface TokenDataProvider {
        val data: Flow<TokenStorageObject>
    }
}
