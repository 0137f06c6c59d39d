/*
 * Wraps the navigator as a four-argument function that passes two Longs, a nullable String and a
 * String to onParkingNoteEdit in order.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class ParkingNoteEditReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function4<Long, Long, String?, String, Unit> {
    override fun invoke(p0: Long, p1: Long, p2: String?, p3: String) {
        return receiver.onParkingNoteEdit(p0, p1, p2, p3)
    }
}
