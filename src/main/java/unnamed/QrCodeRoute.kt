package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * Builds the route of an ongoing flow's QR code page: the page route with the QR code string as
 * its argument.
 */
object QrCodeRoute {
    val qrCodeArgument = navArgument("qrCode") { type = NavType.StringType }

    fun buildRoute(route: NavRoute, qrCode: String): String =
        route.render { bindString(qrCodeArgument, qrCode) }
}
