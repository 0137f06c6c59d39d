/*
 * Runs the suspending block with timeoutMillis and navigates by the pair it returns, suspending
 * until the block finishes.
 */
package net.quarotro.android.homemap.ui.navigation

import unnamed.ParkingNavigationKt

suspend fun handleEvcAreaInfoNavigation(
    nav: androidx.navigation.NavHostController,
    callback: unnamed.ChargingFlowNavigation,
    block: suspend (Long) -> Pair<Long?, Boolean?>,
    timeoutMillis: Long
) {
    val (evcId, isTapParking) = block.invoke(timeoutMillis)
    // Order decides: a non-null first value wins even when the flag is true, and a null flag falls
    // through like false.
    when {
        evcId != null -> callback.navigateTo(evcId)
        isTapParking == true -> ParkingNavigationKt.navigateToParking(nav, timeoutMillis)
        else -> callback.navigateTo(timeoutMillis)
    }
}
