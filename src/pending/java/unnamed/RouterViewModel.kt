package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the use case without exposing any member.
 */
class RouterViewModel(internal val router: OngoingParkingStatusUseCase) : ViewModel()
