package unnamed

/**
 * The input data of an ongoing parking's details page: the parking it shows, whether the note-added
 * message is shown (isPrimer: the note handler's snackbar flag) and whether the time-adjusted
 * warning is shown (isModal). OngoingParkingStatusUseCase reads parkingId; SetOngoingDetailsHandlerImpl
 * reads the two flags.
 */
data class PrimerInput(
    val parkingId: Long,
    val isPrimer: Boolean,
    val isModal: Boolean,
)
