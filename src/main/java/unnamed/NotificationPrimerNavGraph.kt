package unnamed

import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.localNotificationsPrimerPage
import androidx.navigation.NavGraphBuilder

/**
 * The ongoing park-by-order flow's graph. Its details page and QR code page wait in
 * NotificationPrimerNavGraph.2.kt (src/pending/java) with the constructor values only they read.
 */
internal class NotificationPrimerNavGraph(
    val tickListener: TickListener,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The tick listener must also implement OngoingParkByOrderDetailsActions, or this cast
        // throws.
        val notificationPrimerNodeWrapper = tickListener as OngoingParkByOrderDetailsActions

        val navigation = notificationPrimerNodeWrapper.getLocalNotificationPrimerNavigation()
        // Wraps the listener call so destinations can go on without holding the listener itself:
        // the primer, once closed, goes on to the details page.
        val gotoNext = { notificationPrimerNodeWrapper.navigateToParkingDetails() }
        builder.localNotificationsPrimerPage(navigation, gotoNext)
    }
}
