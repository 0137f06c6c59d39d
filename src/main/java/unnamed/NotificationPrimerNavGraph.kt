package unnamed

import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.localNotificationsPrimerPage
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The ongoing park-by-order flow's graph: the local notification primer and the details page, whose extend button
 * starts the extend flow (onDurationSelected: the caller's parkByOrderExtendNavigation::startFlow, the extend
 * navigation's onLongValue). The details page's stop confirmation and discounts values and the QR code page stand in
 * src/outside's NotificationPrimerNavGraph.2.kt.
 */
internal class NotificationPrimerNavGraph(
    val tickListener: TickListener,
    val parkingToggle: OngoingParkingToggle,
    val onDurationSelected: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The tick listener must also implement OngoingParkByOrderDetailsActions, or this cast
        // throws.
        val notificationPrimerNodeWrapper = tickListener as OngoingParkByOrderDetailsActions

        builder.composable(notificationPrimerNodeWrapper.getNodes().defaultRoute.contentDescription) {
            PrimerContent(notificationPrimerNodeWrapper, parkingToggle, onDurationSelected)
        }

        val navigation = notificationPrimerNodeWrapper.getLocalNotificationPrimerNavigation()
        // Wraps the listener call so destinations can go on without holding the listener itself:
        // the primer, once closed, goes on to the details page.
        val gotoNext = { notificationPrimerNodeWrapper.navigateToParkingDetails() }
        builder.localNotificationsPrimerPage(navigation, gotoNext)
    }
}
