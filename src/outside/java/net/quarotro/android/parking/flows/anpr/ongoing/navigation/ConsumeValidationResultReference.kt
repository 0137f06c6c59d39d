/*
 * Exposes the navigator's consumeValidationResult as a no-argument function; a null result passes
 * through unchanged.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class ConsumeValidationResultReference(
    @Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator,
) : Function0<VehicleVerificationResult?> {
    override fun invoke(): VehicleVerificationResult? {
        return receiver.consumeValidationResult()
    }
}
