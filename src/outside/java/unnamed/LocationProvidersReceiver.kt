/*
 * Listens for location-provider changes on behalf of the view model. When location is enabled, it
 * posts a granted event if the helper reports permission and fine location checks as granted, and
 * a denied event otherwise. It then unregisters the view model's locationReceiver, so the outcome
 * is reported once. Other actions, and a disabled location, leave the receiver registered.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationProvidersReceiver(
    val monitor: AutoToMobileViewModel
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // An intent with no action is ignored.
        val action = intent.action ?: return
        monitor.run {
            when (action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> if (locationChecker.isLocationEnabled) {
                    val permissionHelper = locationChecker.permissionHelper
                    // 0 is PackageManager.PERMISSION_GRANTED; both checks must pass to post the
                    // granted event.
                    if (permissionHelper.isPermissionGranted() &&
                        PermissionCompat.checkSelfPermission(
                            permissionHelper.context,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) == 0
                    ) {
                        locationGrantedEvent.postEvent(SingleEvent(Unit))
                    } else {
                        locationDeniedEvent.postEvent(SingleEvent(Unit))
                    }
                    try {
                        appContext.unregisterReceiver(locationReceiver)
                    } catch (e: IllegalArgumentException) {
                        Logger2.forest.debugThrowable(e)
                    }
                }
            }
        }
    }
}
