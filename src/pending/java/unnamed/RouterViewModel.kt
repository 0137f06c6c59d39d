package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the use case without exposing any member.
 */
class RouterViewModel(private val router: OngoingParkingStatusUseCase) : ViewModel()
