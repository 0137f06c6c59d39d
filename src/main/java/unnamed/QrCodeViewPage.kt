package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.qrcodepage.QrCodeScreen

/**
 * Registers an ongoing flow's QR code page under [route] (its compiled pieces: DualActionLambda's destination,
 * ComposableContentLambda4's body): the page shows the QR code the route carries, and its close runs [onClose].
 */
fun NavGraphBuilder.qrCodeViewPage(route: NavRoute, onClose: () -> Unit) {
    composable(route.contentDescription, route.children) { entry ->
        QrCodeScreen(qrCode = QrCodeRoute.qrCodeArgument.requireStringFromEntry(entry), onClose = onClose)
    }
}
