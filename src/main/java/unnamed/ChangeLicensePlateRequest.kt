package unnamed

/**
 * Asks for the license plate of the ongoing parking parkingId to be changed to licensePlate.
 */
data class ChangeLicensePlateRequest(
    val parkingId: Long,
    val licensePlate: String,
)
