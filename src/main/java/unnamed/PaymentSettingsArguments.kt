package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The arguments of payment settings' add and change payment method pages (declared nowhere;
 * written from their readers): the billing account whose method is added or changed, and the
 * screen the page was opened from (a CallingOrigin name, e.g. "B2C_PAYMENT_SETTINGS").
 */
object PaymentSettingsArguments {
    val billingId = navArgument("billingId") { type = NavType.LongType }
    val from = navArgument("from") { type = NavType.StringType }
}
