/*
 * Fetches a card's plug status through the view model's charging handler and stores it in a
 * Compose state.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import unnamed.ChargingCardState
import unnamed.ChargingSessionsCallbacks
import androidx.compose.runtime.MutableState

suspend fun loadPlugStatus(
    callbacks: ChargingSessionsCallbacks,
    card: ChargingCardState,
    plugInfo: MutableState<PlugStatusInfo?>
) {
    // A null result, such as when the session details are not a success, replaces any earlier
    // value.
    plugInfo.value = callbacks.viewModel.chargingHandler.getPlugInfoForCharging(card.parkingId)
}
