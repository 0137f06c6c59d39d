/*
 * Operator-invoke wrapper; each call forwards the area id unchanged to
 * navigateToParkingAreaDetails on the host controller.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavHostController
import unnamed.navigateToParkingAreaDetails

internal class ParkingAreaDetailsAdapter2(
    private val entry: NavHostController
) {
    operator fun invoke(areaId: Long) {
        entry.navigateToParkingAreaDetails(areaId)
    }
}
