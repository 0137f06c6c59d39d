package net.quarotro.android.homemap.ui.navigation.parking

import unnamed.LongValueListener2

/**
 * Forwards each Long it receives to the listener, unchanged.
 */
internal class ParkingNavGraphKtParking7(
    // This receiver will hold the logic for this lambda
    private val receiver: LongValueListener2,
) : Function1<Long, Unit> {
    override fun invoke(it: Long) = receiver.onLongValue(
        value = it,
    )
}
