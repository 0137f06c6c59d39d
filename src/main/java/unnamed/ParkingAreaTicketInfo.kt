package unnamed

/**
 * The ticket a parking area choice follows (declared nowhere; written from the multi-choice page,
 * ParkingAreaSelectionScreen, which shows its area and its info text).
 */
class ParkingAreaTicketInfo(
    val areaInfo: AreaInfo?,
    val info: String,
)
