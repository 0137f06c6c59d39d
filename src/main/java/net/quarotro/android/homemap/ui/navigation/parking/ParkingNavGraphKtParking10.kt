package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.DiscountsController

/**
 * Wraps the controller as a no-argument function that returns its validation result.
 */
internal class ParkingNavGraphKtParking10(
    // This receiver will hold the logic for this lambda
    private val receiver: DiscountsController,
) : Function0<Any?> {
    override fun invoke() = receiver.validationResult()
}
