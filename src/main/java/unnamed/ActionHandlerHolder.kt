package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.payments.paymentmethods.addcard.impl.navcontroller.AddCardNavControllerImpl

/**
 * Nav graph of the add-card feature: registers the web card destination, which reports its
 * result through the given add-card nav controller.
 */
class ActionHandlerHolder(
    private val navController: AddCardNavControllerImpl,
) : NavigationHandler {
    override fun NavGraphBuilder.navigate(navigator: TypedNavigator) {
        composable<AddCardWebViewNode>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = webCardScreen(navController, navigator),
        )
    }
}
