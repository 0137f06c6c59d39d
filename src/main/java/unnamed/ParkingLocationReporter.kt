/*
 * One callable whose behaviour depends on kind, with target and callback cast to match it. Kind 0
 * hands an Int to a duration view model and then runs a no-argument callback. Any other kind fills
 * an analytics event with customer type, platform, location, profile and parking attributes, then
 * passes it to the receiver's event bus. A target or callback of the wrong type for its kind fails
 * with a ClassCastException when invoked.
 */
package unnamed

import android.location.Location
import android.os.Build
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver
import net.quarotro.android.parking.flows.common.network.models.Parking

class ParkingLocationReporter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val m = target as DurationViewModelContract
                val getDurationList = callback as () -> Unit
                // Here the argument must be a non-null Int, and the selection is made before the
                // duration list callback runs.
                m.selectDuration(p1 as Int)
                getDurationList()
                return Unit
            }
            else -> {
                val receiver = target as OngoingParkingNotificationEventReceiver
                val event = callback as AnalyticsEvent3
                // A null location returns Unit at once, so no attribute is set and nothing reaches
                // the event bus.
                val location = p1 as Location? ?: return Unit
                // Both lookups block until the first emission; an observable that completes
                // without emitting yields the empty list or Account.EMPTY instead.
                val parkings: List<Parking> = receiver.dao.parkingsObservable().toBlocking()
                    .firstOrDefault(emptyList())
                val account: Account = receiver.dao.accountObservable().toBlocking().firstOrDefault(Account.EMPTY)
                val status = receiver.dao.profileStatus
                // putAttribute takes the value first and the attribute name second.
                event.putAttribute(if (account.isCorporate()) "Corporate" else "Private", "Customer Type")
                event.putAttribute("Android", "Operating System")
                event.putAttribute(Build.VERSION.RELEASE, "OS Version")
                receiver.flavor
                event.putAttribute("26.6.3", "App version")
                event.putAttribute("lat: ${location.latitude}, lon: ${location.longitude}", "GPS location")
                event.putAttribute(status.id, "Profile ID")
                // Parking ids are joined with a comma and a space, so ids 12 and 34 give "12, 34"
                // and no parkings give an empty string.
                val string3 = parkings.joinToString(", ") { it.parkingId.toString() }
                event.putAttribute(string3, "Parking ID")
                // Only event id 669 also gets a Duration attribute of 30.
                if (event.eventId == 669) {
                    event.putAttribute(30, "Duration")
                }
                receiver.eventBus.setStyle(event)
                return Unit
            }
        }
    }
}
