/*
 * Builds and remembers a LocalNotificationPrimerNavigator for the current composition. It wires
 * the navigator to route nodes derived from seedRoute, two Hilt-provided instances, and
 * NavController references for popping back and navigating. The permission status goes in as a
 * lambda, so the navigator reads the status at call time rather than at construction.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import unnamed.InstanceHolder4
import unnamed.LocalNotificationPrimerNodes
import unnamed.ScopedInstanceWrapper
import unnamed.TextProvider2

@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun rememberLocalNotificationPrimerNavigation(seedRoute: TextProvider2, navController: NavController): LocalNotificationPrimerNavigator {
    // Nodes are rebuilt only when seedRoute changes, so recomposition reuses the same routes.
    val routes = remember(seedRoute) { LocalNotificationPrimerNodes(seedRoute) }
    // The notification permission only exists at runtime from API 33 on.
    val notificationPermission = if (Build.VERSION.SDK_INT >= 33) {
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // With no permission state below API 33, the status lambda yields null.
        null
    }
    val deps = hiltViewModel<InstanceHolder4>().instance
    val doubleDeniedFlags = hiltViewModel<ScopedInstanceWrapper>().instance
    // The navigator is recreated only when seedRoute or navController changes; otherwise it keeps
    // the routes, deps and flags from its first composition with those keys.
    return remember(seedRoute, navController) {
        LocalNotificationPrimerNavigator(
            routes,
            deps,
            doubleDeniedFlags,
            navController::popBackStackTo,
            { notificationPermission?.status },
            navController::navigateWithBuilder,
        )
    }
}
