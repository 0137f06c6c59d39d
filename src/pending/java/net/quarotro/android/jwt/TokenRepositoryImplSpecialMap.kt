package net.quarotro.android.jwt

import net.quarotro.android.jwt.data.TokenStorageObject
import unnamed.CollectableFlow
import unnamed.ValueCollector

// Maps each stored token object to the token state created from it
class TokenRepositoryImplSpecialMap(
    private val source: CollectableFlow<TokenStorageObject>,
    private val stateFactory: StateFactoryImpl
) : CollectableFlow<AuthState> {
    /**
     * One state is emitted per stored token object, in source order; collection ends or fails when
     * the source does.
     */
    override suspend fun collect(collector: ValueCollector<AuthState>) {
        source.collect { tso ->
            collector.emit(stateFactory.createTokenState(tso))
        }
    }
}
