package net.quarotro.android.parking.flows.tapaccess.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation

/**
 * Holds the factory of the active sessions list's tap access provider (declared nowhere; written
 * from the active sessions navigation's call, as the list's other session view models).
 */
internal class TapAccessSessionsViewModel(
    val sharedScope: CoroutineScope,
    val providerFactory: TapAccessActiveSessionsProvider.TapAccessActiveSessionsProviderFactory,
) : ViewModel() {

    init {
        // The shared scope is cancelled once this view model's scope ends.
        viewModelScope.awaitCancellation {
            sharedScope.cancel()
        }
    }
}
