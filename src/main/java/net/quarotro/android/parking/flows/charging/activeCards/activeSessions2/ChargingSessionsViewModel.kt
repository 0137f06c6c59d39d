/*
 * Holds a shared coroutine scope along with the provider factory and charging handler. When it is
 * created, it hands sharedScope::cancel to the awaitCancellation extension on its own
 * viewModelScope.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler

class ChargingSessionsViewModel(val sharedScope: CoroutineScope,
                                val providerFactory: ChargingSessionProvider.ChargingSessionProviderFactory,
                                val chargingHandler: ChargingHandler): ViewModel() {
    init {
        viewModelScope.awaitCancellation(sharedScope::cancel)
    }
}
