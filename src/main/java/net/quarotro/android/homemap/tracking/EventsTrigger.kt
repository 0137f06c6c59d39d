/*
 * Builds a HomeSeenEvent and hands it to the analytics recorder each time the instance is invoked.
 * The event uses the stored payment method, customer type and active parkings, the current
 * location, and the location permission and service state.
 */
package net.quarotro.android.homemap.tracking

import net.quarotro.android.location.LocationsPermission
import unnamed.HomeSeenEvent
import unnamed.MenuTrackingDependencies
import unnamed.currentStateOf

internal class EventsTrigger(private val receiver: MenuTrackingDependencies) {
    operator fun invoke() {
        val dao = receiver.dao
        val locationProvider = receiver.locationProvider
        val location = locationProvider.currentStateOf()
        val permission = receiver.locationPermissionNotification.locationState.value
        // True for exactly the three FINE_ permission states listed; any other state, ALL_GRANTED
        // included, gives false.
        val locationRequirement =
            permission == LocationsPermission.FINE_REQUIRED
                    || permission == LocationsPermission.FINE_REQUIRED_WITH_RATIONALE
                    || permission == LocationsPermission.FINE_PERMANENT_DENIED
        // With no current location, latitude and longitude go in as null and accuracy as 0.0.
        receiver.analyticsRecorder.track(
            HomeSeenEvent(
                dao.paymentMethod,
                location?.latitude,
                location?.longitude,
                dao.parkings.activeParkings().isNotEmpty(),
                dao.customerType,
                locationRequirement,
                permission == LocationsPermission.ALL_GRANTED,
                locationProvider.locationsServiceEnabled.value,
                permission == LocationsPermission.ALL_GRANTED,
                location?.accuracy?.toDouble() ?: 0.0,
            )
        )
    }
}
