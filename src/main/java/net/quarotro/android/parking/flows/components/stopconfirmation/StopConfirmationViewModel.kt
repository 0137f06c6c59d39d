/*
 * Owns a coroutine scope shared with the stop-confirmation handlers and ties its lifetime to the
 * view model's own scope. Handlers and the existence check are obtained on demand through the
 * injected providers.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationHandler
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import unnamed.StopConfirmationTracker

class StopConfirmationViewModel(
  private val sharedViewModelScope: CoroutineScope,
  internal val stopConfirmationHandlerProvider: Provider<ConfirmationHandler>,
  internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
  internal val stopConfirmationTracker: StopConfirmationTracker,
) : ViewModel() {
  init {
    // Hooked to viewModelScope so that the shared scope ends together with the view model. Any
    // work the handlers launched in sharedViewModelScope stops with it.
    viewModelScope.awaitCancellation {
      // Cancels the shared scope used by all handlers in this view model.
      sharedViewModelScope.cancel()
    }
  }
}
