/*
 * Wraps the navigator as a one-argument function that hands a String to onQrCode.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class QrCodeReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        return receiver.onQrCode(p0)
    }
}
