/*
 * Navigation callbacks for an ongoing park-by-order details screen: dismissing the flow, opening
 * parking details or a QR code view, popping back, and supplying nodes and a notification primer
 * navigator.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.notificationprimer.local.navigation.LocalNotificationPrimerNavigator

interface OngoingParkByOrderDetailsActions {

    fun getNodes(): NavigationNodes

    fun dismissEntireFlow()

    fun navigateToParkingDetails()

    fun popBackStackTo(node: TextProvider2)

    fun navigateToQRCodeView(qrCode: String)

    /**
     * Returns a composable lambda that produces the screen's view model.
     */
    fun getContent(): @Composable () -> OngoingParkingViewModel

    fun getLocalNotificationPrimerNavigation(): LocalNotificationPrimerNavigator

}
