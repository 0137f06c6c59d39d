package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.DiscountsController

/**
 * Exposes the controller's dismiss action as a no-argument callback.
 */
internal class ParkingNavGraphKtParking9(
    // This receiver will hold the logic for this lambda
    private val receiver: DiscountsController,
) : Function0<Unit> {
    override fun invoke() = receiver.dismiss()
}
