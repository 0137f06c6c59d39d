package unnamed

import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator
import androidx.navigation.NavGraphBuilder

internal class NotificationPrimerNavGraph(
    val durationCallback: DurationCallback,
    val tickListener: TickListener,
    val parkingToggle: OngoingParkingToggle,
    val onCreate: () -> Unit,
    val onBack: () -> Unit,
    val onGotoNext: (String?) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The tick listener must also implement OngoingParkByOrderDetailsActions, or this cast
        // throws.
        val notificationPrimerNodeWrapper = tickListener as OngoingParkByOrderDetailsActions
        builder.addComposable(notificationPrimerNodeWrapper.routes().route) {
            PrimerContent(durationCallback, tickListener, parkingToggle, onCreate, onBack, onGotoNext)
        }

        // Only the local navigator is accepted; any other implementation fails at graph build
        // time.
        val navigation = notificationPrimerNodeWrapper.notificationPrimerNavigation().run {
            when (this) {
                is LocalNotificationPrimerNavigator -> {
                    this
                }

                else -> {
                    error("use rememberNotificationPrimerNavigation() to create NotificationPrimerNavigation")
                }
            }
        }
        // Wraps the listener call so destinations can go on without holding the listener itself.
        val gotoNext = { tickListener.gotoNext() }
        builder.addNavigation(navigation.graph().startDestination, navigation.graph().route) {
            navigation.addDestinations(this, gotoNext)
        }
        builder.addDestination(notificationPrimerNodeWrapper.routes().nextRoute) {
            NotificationPrimerRouteNode(tickListener)
        }
    }
}
