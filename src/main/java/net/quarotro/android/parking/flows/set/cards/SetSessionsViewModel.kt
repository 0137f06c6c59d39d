/*
 * Ties the lifetime of an externally supplied coroutine scope to this view model, cancelling that
 * scope once the view model's own scope is cancelled on clear.
 */
package net.quarotro.android.parking.flows.set.cards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import net.quarotro.android.extensions.awaitCancellation

class SetSessionsViewModel(
    val sharedScope: CoroutineScope,
    val providerFactory: SetActiveSessionsProvider.Factory,
) : ViewModel() {
    init {
        // Cancel the shared scope once the view model is cleared.
        viewModelScope.awaitCancellation {
            sharedScope.cancel()
        }
    }
}
