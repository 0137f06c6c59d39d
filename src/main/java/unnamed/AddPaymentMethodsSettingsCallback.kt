package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

/**
 * The payment settings' add payment method callback, in the form Function1Provider calls it (with the home's
 * [navigator]): called with a payment profile id, it opens the add payment method page of that profile, as from
 * PAYMENT_SETTINGS.
 * Written from its caller; the first commit's AddPaymentMethodsNavigation.kt (src/outside)
 * names rememberAddPaymentMethodsCallback in another form (a NavigationCallback, and a callback of error results,
 * both declared nowhere). The controller comes from the entry point, as the business payment settings page's does.
 */
@Composable
fun rememberAddPaymentMethodsCallback(navigator: TypedNavigator): (String) -> Unit {
    val context = LocalContext.current.applicationContext
    val navController = remember(context) { EntryPoints.get(context, NavControllerHost::class.java).getNavController() }
    return remember(navController, navigator) {
        { paymentProfileId: String ->
            navController.navigateToAddPaymentMethod(
                navigator,
                ResultKey("FIRE_AND_FORGET", null),
                paymentProfileId,
                AddPaymentMethodsNavController.From.PAYMENT_SETTINGS,
            )
        }
    }
}
