/*
 * Two handlers chosen by variant. Variant 0 tracks an area-info view from ongoing parking and
 * opens the area details for the zone id it receives. Any other variant passes the given observer
 * to the lifecycle and returns a LifecycleObserverDisposable2 holding both.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.set.common.tracking.AreaInfoOrigin
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler

class ClickOrDisposeLambda(
    private val variant: Int,
    private val primary: Any,
    private val secondary: Any
) : Function1<Any, Any> {

    override fun invoke(event: Any): Any {
        when (variant) {
            0 -> {
                val tapAccessParkingDetailsHandler = primary as OngoingTapAccessParkingDetailsHandler
                val parkingCallbacks = secondary as ParkingCallbacks
                val zoneId = event as Long
                tapAccessParkingDetailsHandler.areaInfoTracker.track(AreaInfoOrigin.ONGOING_PARKING)
                parkingCallbacks.onParkingAreaDetails(zoneId)
                // Returns Unit because the function type requires a result.
                return Unit
            }
            else -> {
                val lifecycle = primary as Lifecycle
                val observer = secondary as androidx.lifecycle.LifecycleEventObserver
                // The argument must be a BackEvent2; any other type throws ClassCastException.
                val scope = event as BackEvent2
                lifecycle.a(observer)
                return LifecycleObserverDisposable2(lifecycle, observer)
            }
        }
    }
}
