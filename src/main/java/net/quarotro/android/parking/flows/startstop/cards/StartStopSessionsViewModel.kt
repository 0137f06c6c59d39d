/*
 * Links the shared coroutine scope to this view model, so the shared scope's work stops when
 * viewModelScope is cancelled.
 */
package net.quarotro.android.parking.flows.startstop.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import net.quarotro.android.extensions.awaitCancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class StartStopSessionsViewModel(
    val sharedScope: CoroutineScope,
    val providerFactory: StartStopSessionsProvider.ProviderFactory,
) : ViewModel() {

    init {
        // The block cancels sharedScope once viewModelScope ends.
        viewModelScope.awaitCancellation {
            sharedScope.cancel()
        }
    }
}
