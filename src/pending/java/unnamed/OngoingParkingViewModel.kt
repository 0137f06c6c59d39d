package unnamed

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler

/**
 * Handlers are taken through providers, so each one is built when it is first needed.
 */
class OngoingParkingViewModel(
  val ensureParkingExistsHandlerProvider: Provider4<EnsureParkingExistsHandler>,
  val detailsStateHandlerProvider: Provider4<StateStore>,
  val ongoingParkingStorage: OnEventListener,
) : BaseViewModel()
