/*
 * Exposes the token repository's auth state as a StateFlow shared in the given scope, and the
 * nested Factory builds one holder per scope.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository

class TokenFlowHolder(scope: ContextCoroutineScope, tokenRepository: TokenRepository): ViewStateProvider2 {
    /**
     * WhileSubscribed collects upstream only while subscribers exist; readers see
     * AuthState.Loading until the repository emits.
     */
    val tokenState: StateFlow<AuthState> = tokenRepository.state().stateIn(scope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(), AuthState.Loading)
    override fun state(): StateFlow<AuthState> = tokenState

    fun interface Factory {
        fun create(scope: ContextCoroutineScope): TokenFlowHolder
    }
}
