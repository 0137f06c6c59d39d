/*
 * Routes the ongoing park-by-order details flow by turning each navigation action into a call to
 * the injected navigateTo or popBackStackTo functions over the flow's nodes. onTick stores the
 * tick value and looks it up as a parking id. Only when that parking has a parking user id does it
 * weigh the notification primer criteria. If those criteria pass, it opens the primer; in every
 * other case it falls back to navigateToParkingDetails. The class holds no mutable state of its
 * own, so every side effect goes through its constructor collaborators.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import net.quarotro.android.ongoingparkingrepo.findParkingById
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator
import unnamed.LongValueHolder
import androidx.navigation.NavOptionsBuilder
import unnamed.NavigationNodes
import unnamed.OngoingParkByOrderDetailsActions
import unnamed.OngoingParkingHolder3
import unnamed.OngoingParkingViewModel
import unnamed.QrCodeRoute
import unnamed.TextProvider2
import unnamed.TickListener
import unnamed.renderDefault

class OngoingParkByOrderDetailsImpl(
    private val nodes: NavigationNodes,
    private val parkingIdDataStorage: LongValueHolder,
    private val parkingUserIdResolver: OngoingParkingHolder3,
    private val commonViewModel: @Composable () -> OngoingParkingViewModel,
    private val navigateTo: (targetRoute: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (toRoute: TextProvider2, inclusive: Boolean) -> Unit,
    private val localNotificationPrimerNavigation: LocalNotificationPrimerNavigator,
) : TickListener, OngoingParkByOrderDetailsActions {

    override fun getNodes(): NavigationNodes {
        return nodes
    }

    /**
     * Popping inclusively removes the flow's own entry at nodes.currentRoute as well, leaving
     * whatever sat below the flow on the back stack.
     */
    override fun dismissEntireFlow() {
        popBackStackTo(nodes.currentRoute, true)
    }

    override fun navigateToParkingDetails() {
        // The builder is empty, so no pop or launch options are applied and the details screen is
        // pushed on top of the current entry.
        navigateTo(nodes.defaultRoute.renderDefault()) { }
    }

    /**
     * This overload always pops inclusively, so the given node itself is removed too.
     */
    override fun popBackStackTo(node: TextProvider2) {
        popBackStackTo(node, true)
    }

    override fun navigateToQRCodeView(qrCode: String) {
        // The QR route is built from the flow's base route plus the raw code string passed in.
        navigateTo(QrCodeRoute.buildRoute(nodes.baseRoute, qrCode)) { }
    }

    override fun getContent(): @Composable () -> OngoingParkingViewModel {
        return commonViewModel
    }

    override fun getLocalNotificationPrimerNavigation(): LocalNotificationPrimerNavigator {
        return localNotificationPrimerNavigation
    }

    @OptIn(ExperimentalPermissionsApi::class)
    override fun onTick(timestamp: Long) {
        // The value is stored before the lookup, so it is recorded even when no parking matches
        // it.
        parkingIdDataStorage.setTimestamp(timestamp)

        // Look up the parking user id of the corresponding parking.
        val parkingHolder = parkingUserIdResolver.ongoingParkingRepo.findParkingById(timestamp)

        // If no parking is found or its parkingUserId is null, the block is skipped and control
        // falls through to the details screen.
        parkingHolder?.parkingUserId?.let { parkingUserId ->
            val navigator = localNotificationPrimerNavigation
            val hasSeenFlagHandler = navigator.hasSeenFlagHandler
            val permissionStatus = navigator.getPermissionStatus()

            // Check if Notification Primer can be shown at Ongoing parking order details.
            val notificationPrimerCriteria = if (permissionStatus == null) {
                // When there is no permission status, the result of checkAndMarkPrimerSeen(true)
                // alone decides whether the primer is shown.
                hasSeenFlagHandler.notificationPrimerHandler.checkAndMarkPrimerSeen(true)
            } else {
                // The primer is skipped if the system would show the permission rationale, if this
                // timestamp is already in the has-seen set, or if the permission is not granted and
                // the double-denied flag is set.
                !(permissionStatus.shouldShowRationale ||
                    hasSeenFlagHandler.local.getStringSet("ongoing-parking-notification-primer-has-seen")
                        .contains(timestamp.toString()) ||
                    !permissionStatus.isGranted && navigator.doubleDeniedFlagGetter.get())
            }

            // For example, a granted permission with no rationale and the timestamp absent from
            // the has-seen set gives true and opens the primer; a denied permission with the
            // double-denied flag set gives false and opens details.
            if (notificationPrimerCriteria) {
                navigator.navigateToPrimer(timestamp, parkingUserId)
                // Returning here keeps the details navigation below from also running after the
                // primer has been opened.
                return
            }
        }

        // Otherwise navigate to the parking details screen.
        navigateToParkingDetails()
    }
}
