package unnamed

/**
 * Navigation callbacks of the home map: area and charging details, each parking flow for a
 * location, and the list of ongoing sessions.
 */
interface NavigationCallbacks {
    val onNavToParkingAreaDetails: (parkingId: Long) -> Unit
    val onNavToChargingDetails: (parkingId: Long) -> Unit
    val onNavToAnprParking: (locationId: Long) -> Unit
    val onNavToParkByOrder: (locationId: Long) -> Unit
    val onNavToBucketParking: (Long, Boolean) -> Unit
    val onNavToTapAccessParking: (Long, String) -> Unit
    val onNavToTicketTakeover: (locationId: Long) -> Unit
    val onOngoingSessionList: () -> Unit
}
