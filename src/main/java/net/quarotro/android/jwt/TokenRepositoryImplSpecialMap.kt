package net.quarotro.android.jwt

import net.quarotro.android.jwt.data.TokenStorageObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored token object to the token state created from it
class TokenRepositoryImplSpecialMap(
    private val source: Flow<TokenStorageObject>,
    private val stateFactory: StateFactoryImpl
) : Flow<AuthState> {
    /**
     * One state is emitted per stored token object, in source order; collection ends or fails when
     * the source does.
     */
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        source.collect { tso ->
            collector.emit(stateFactory.createTokenState(tso))
        }
    }
}
