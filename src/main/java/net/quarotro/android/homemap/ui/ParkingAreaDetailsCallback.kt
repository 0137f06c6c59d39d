/*
 * Function-type callback that calls navigateToParkingAreaDetails on the host controller for each
 * area id it receives.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavHostController
import unnamed.navigateToParkingAreaDetails

internal class ParkingAreaDetailsCallback(
    private val entry: NavHostController
) : (Long) -> Unit {
    override fun invoke(areaId: Long) {
        entry.navigateToParkingAreaDetails(areaId)
    }
}
