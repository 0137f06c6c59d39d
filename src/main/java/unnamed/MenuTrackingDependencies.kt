/*
 * Bundles data access, tracking, location and location-permission objects into one holder.
 */
package unnamed

class MenuTrackingDependencies(
    val dao: AppDao,
    val analyticsRecorder: DelegatingTracker,
    val menuButtonTracking: MenuButtonTracking,
    val locationProvider: DeviceLocationProvider,
    val locationPermissionNotification: LocationPermissionHandler,
)
