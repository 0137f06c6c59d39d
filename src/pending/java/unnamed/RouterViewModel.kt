package unnamed

/**
 * Holds the use case without exposing any member.
 */
class RouterViewModel(private val router: OngoingParkingStatusUseCase) : BaseViewModel()
