package net.quarotro.android.homemap.ui.navigation.activesessions

import androidx.navigation.NavController
import unnamed.StoppedParkingSummary
import unnamed.navigateToParkingSummary

/**
 * A charging card's stopped charging (declared nowhere; written from the active sessions list's
 * call, whose card calls it with the charging's parking and parking user ids once its charging has
 * stopped): opens the charging's summary, as the ongoing charging page does on a stop.
 */
fun NavController.navigateToStopChargingSession(parkingId: Long, parkingUserId: Long) {
    navigateToParkingSummary(
        StoppedParkingSummary(
            parkingId = parkingId,
            parkingUserId = parkingUserId,
            orderParkingId = null,
            isCharging = true,
        ),
    )
}
