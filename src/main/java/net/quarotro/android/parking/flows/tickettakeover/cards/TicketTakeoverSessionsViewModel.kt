/*
 * Owns a shared coroutine scope and a factory for active-session providers. Through
 * awaitCancellation on viewModelScope, it registers a callback that cancels the shared scope.
 */
package net.quarotro.android.parking.flows.tickettakeover.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation

internal class TicketTakeoverSessionsViewModel(
    val sharedScope: CoroutineScope,
    val providerFactory: TicketTakeoverActiveSessionsProvider.TicketTakeoverActiveSessionsProviderFactory,
) : ViewModel() {

    init {
        viewModelScope.awaitCancellation {
            sharedScope.cancel()
        }
    }
}
