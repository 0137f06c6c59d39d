package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator

/**
 * Actions and state for the order details screen. The content lambda is composable and yields the
 * view model.
 */
interface OngoingParkByOrderDetailsActions {

    fun navigateTo(
        route: String
    )

    val navigator: LocalNotificationPrimerNavigator

    fun onBack()

    val content: @Composable () -> OngoingParkingViewModel

    val state: OrderDetailsState

    fun dismiss()
    
    fun setCallback(callback: TextProvider2)

}
