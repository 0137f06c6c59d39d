package unnamed

import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository

class TokenFlowHolder(scope: ContextCoroutineScope, tokenRepository: TokenRepository): ViewStateProvider2 {
    val tokenState: StateStream = kotlinx.coroutines.flow.a.C(tokenRepository.state(), scope, kotlinx.coroutines.flow.g.a.a(3, 0L), AuthState.Loading)
    /**
     * Every call returns the same stream, created once when the holder is built.
     */
    override fun state(): StateStream = tokenState

    fun interface Factory {
        fun create(scope: ContextCoroutineScope): TokenFlowHolder
    }
}
