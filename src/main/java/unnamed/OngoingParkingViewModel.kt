/*
 * Holds providers for a parking-exists handler and a details state store, plus an ongoing-parking
 * listener; the view model declares no behaviour of its own.
 */
package unnamed

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import javax.inject.Provider
import androidx.lifecycle.ViewModel

class OngoingParkingViewModel(
  val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
  val detailsStateHandlerProvider: Provider<StateStore>,
  val ongoingParkingStorage: OnEventListener,
) : ViewModel()
