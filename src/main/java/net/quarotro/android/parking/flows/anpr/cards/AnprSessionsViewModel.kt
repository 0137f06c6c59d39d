/*
 * Keeps a provider factory and ties a shared coroutine scope to this view model's lifetime. When
 * the view model's own scope is cancelled on clearing, the shared scope is cancelled too, ending
 * any work launched in it.
 */
package net.quarotro.android.parking.flows.anpr.cards

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

class AnprSessionsViewModel(
    private val sharedScope: CoroutineScope,
    internal val providerFactory: AnprActiveSessionsProvider.AnprActiveSessionsProviderFactory,
) : ViewModel() {

    init {
        // Cancel the shared scope once this view model's scope is cancelled.
        viewModelScope.awaitCancellation {
            sharedScope.cancel()
        }
    }
}
