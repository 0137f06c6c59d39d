package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.ParkingAreaNavigator

/**
 * Adapts the navigator to a function that takes an area id and opens that parking area.
 */
internal class ParkingNavGraphKtParking14(
    // This receiver will hold the logic for this lambda
    private val receiver: ParkingAreaNavigator,
) : Function1<Long, Unit> {
    override fun invoke(areaId: Long) {
        receiver.navigateToParkingArea(
            id = areaId,
        )
    }
}
