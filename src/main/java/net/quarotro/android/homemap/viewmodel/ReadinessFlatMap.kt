/*
 * Forwards every value of the flow that AllowedDurationFlowBuilder makes from a
 * ReadyTimeoutEmitter over the repository.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.jwt.AuthState
import unnamed.AllowedDurationFlowBuilder
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import kotlinx.coroutines.flow.FlowCollector

internal class ReadinessFlatMap(
    private val repository: OngoingParkingRepo,
) {
    /**
     * authState is never read, so every authenticated state starts the same readiness sequence,
     * and emitAll suspends until that flow completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, authState: AuthState.Authenticated) {
        collector.emitAll(
            AllowedDurationFlowBuilder(ReadyTimeoutEmitter(repository)),
        )
    }
}
