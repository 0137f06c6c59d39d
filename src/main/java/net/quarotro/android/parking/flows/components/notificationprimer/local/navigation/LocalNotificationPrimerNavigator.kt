/*
 * Navigates into the local notification primer and back out of it through navigation lambdas
 * passed to the constructor, not through a controller. Before navigating, navigateToPrimer records
 * the zone id in a stored string set and marks the primer as seen. popBackToNode pops the back
 * stack to the primer's own route.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import unnamed.DoubleDeniedFlagGetter
import unnamed.LocalNotificationPrimerNodes
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import unnamed.NotificationPrimerDeps
import unnamed.SavedStateKeys

@OptIn(ExperimentalPermissionsApi::class)
class LocalNotificationPrimerNavigator(
    val nodes: LocalNotificationPrimerNodes,
    internal val hasSeenFlagHandler: NotificationPrimerDeps,
    internal val doubleDeniedFlagGetter: DoubleDeniedFlagGetter,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    internal val getPermissionStatus: () -> PermissionStatus?,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit
) {

    fun navigateToPrimer(parkingZoneId: Long, carParkingAreaId: Long) {

        // Storing parkingID so it only shows once per each ongoing parking
        val cache = hasSeenFlagHandler.local
        val set = cache.getStringSet("ongoing-parking-notification-primer-has-seen")
            .toMutableSet()
            .apply {
                // Caps the stored set: once it holds 20 ids, it is emptied before the new id is
                // added, so the set then holds one id. A repeated id does not grow the set.
                if (size >= 20) clear()
                add(parkingZoneId.toString())
            }

        cache.putStringSet("ongoing-parking-notification-primer-has-seen", set)

        hasSeenFlagHandler.notificationPrimerHandler.checkAndMarkPrimerSeen(true)

        // No navigation options are set in the builder lambda.
        navigateTo(
            nodes.route.render {
                // Binds carParkingAreaId, not the zone id, under parkingUserIdKey.
                bindLong(SavedStateKeys.parkingUserIdKey, carParkingAreaId)
            }
        ) { }
    }

    fun popBackToNode() = popBackStackTo(nodes.route, true)
}
