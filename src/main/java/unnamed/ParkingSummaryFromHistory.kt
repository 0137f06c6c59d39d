package unnamed

import androidx.navigation.NavController

/**
 * Opens the summary of a session tapped in the history list (the charging summary for a charging
 * session, the parking summary otherwise).
 */
fun NavController.navigateToParkingSummaryFromHistory(item: ParkingTimeInfo) {
    navigateToParkingSummary(
        StoppedParkingSummary(
            parkingId = item.getEndMillis(),
            parkingUserId = item.getStartMillis(),
            orderParkingId = item.getTicketId(),
            isCharging = item.isActive(),
        ),
    )
}
