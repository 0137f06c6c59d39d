/*
 * Keeps a Compose state current by reading the card state again every second.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui

import kotlinx.coroutines.delay
import unnamed.ChargingCardState
import androidx.compose.runtime.MutableState

suspend fun refreshChargingCard(
    getState: () -> ChargingCardState,
    state: MutableState<ChargingCardState>
) {
    // Never returns; it stops only when the calling coroutine is cancelled.
    while (true) {
        delay(1000)
        state.value = getState()
    }
}
