/*
 * Provides a flow that emits one tick, zero, and a selector that ignores the tick and returns the
 * auth state unchanged.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.quarotro.android.jwt.AuthState

internal val stateTicker: Flow<Long> = flow {
    emit(0)
}

internal fun stateSelector(
    @Suppress("UNUSED_PARAMETER") iAmATick: Long,
    authState: AuthState
): AuthState = authState
