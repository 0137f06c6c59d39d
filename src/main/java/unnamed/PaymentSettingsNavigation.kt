package unnamed

import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateTo

/**
 * Opens payment settings: the graph's route, whose start destination is the payment settings
 * screen.
 */
fun NavController.navigateToPaymentSettings() {
    navigateTo(PaymentSettingsRouteHolder)
}
