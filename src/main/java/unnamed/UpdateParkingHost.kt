package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageNavigator
import net.quarotro.android.parking.flows.components.swishsupport.navigation.PaymentResult
import net.quarotro.android.parking.flows.components.swishsupport.navigation.SwishPaymentNavigation
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel

/**
 * Contract between the update parking graph and the navigation that drives it: its routes, the
 * Swish payment and error page navigations, and a few direct commands.
 */
interface UpdateParkingHost {
    val uiState: UpdateParkingNodes
    val effects: SwishPaymentNavigation
    val actions: ErrorPageNavigator

    suspend fun handleIntent(intent: PaymentMessages): PaymentResult

    fun dismissEntireFlow()

    fun navigateToParkingUpdatedWithTimeAdjustedWarning()

    fun navigateToErrorPage(title: String, message: String)

    /**
     * Composable that supplies the view model used by the screen.
     */
    val content: @Composable () -> UpdateParkingViewModel
}
