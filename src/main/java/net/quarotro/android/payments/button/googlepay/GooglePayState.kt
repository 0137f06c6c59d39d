/*
 * Pairs one Google Pay request with its own availability. The availability starts at NotStarted
 * and is written by the handler through the internal flow. The button counts as enabled only while
 * that availability reads Available.
 */
package net.quarotro.android.payments.button.googlepay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.GooglePayRequest
import unnamed.PaymentButtonState

class GooglePayState(val googlePayConfig: GooglePayRequest) : PaymentButtonState {
    /**
     * Internal, so outside the module only the read-only state is visible.
     */
    internal val stateFlow = MutableStateFlow<AvailabilityState>(AvailabilityState.NotStarted)
    val state: StateFlow<AvailabilityState> = stateFlow.asStateFlow()

    override val isEnabled: Boolean
        get() = state.value == AvailabilityState.Available

    sealed interface AvailabilityState {
        data object NotStarted : AvailabilityState

        data object Available : AvailabilityState

        data object Error : AvailabilityState
    }
}
