/*
 * Keeps a coroutine scope shared by the ongoing charging page and a handler provider, and cancels
 * the shared scope from a block attached to viewModelScope.
 */
package net.quarotro.android.parking.flows.charging.ongoing

import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import androidx.lifecycle.ViewModel

class OngoingChargingDetailsViewModel(
    val sharedViewModelScope: CoroutineScope,
    val ongoingChargingDetailsHandlerProvider: Provider<OngoingChargingDetailsHandler>,
) : ViewModel() {

    init {
        // The shared scope lives only as long as this view model
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }
}
