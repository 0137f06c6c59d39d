/*
 * Hilt-injected ViewModel that exposes providers for the details and ensure-parking handlers and
 * ties the lifetime of an injected shared coroutine scope to its own.
 */
package net.quarotro.android.parking.flows.tapaccess.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler

@HiltViewModel
class OngoingTapAccessParkingDetailsViewModel @Inject constructor(
    private val sharedViewModelScope: CoroutineScope,
    internal val ongoingTapAccessParkingDetailsHandlerProvider: Provider<OngoingTapAccessParkingDetailsHandler>,
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>
) : ViewModel() {

    /**
     * Set up at construction so the link holds for the ViewModel's whole life; without it, work
     * launched in sharedViewModelScope could keep running after the ViewModel is cleared.
     */
    init {
        viewModelScope.awaitCancellation {
            // cancel the shared scope together with the ViewModel's own scope
            sharedViewModelScope.cancel()
        }
    }
}
