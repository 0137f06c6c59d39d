package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.payments.paymentmethods.start.navigation.paymentMethodsPageScreenContent
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewScreen

/**
 * The payment methods activity's content (compiled form: ComposeLambda5 kind 2 → PaymentScreenContent(activity, 1) →
 * PaymentMethodsNavGraph): the flavour theme around the page's NavHost, which starts on the start page.
 * [onPaymentMethodAdded] is the web card page's success callback. The web card destination
 * (PaymentMethodsNavGraph's second: WebCardViewScreen over the activity's web card view model) and the direct debit
 * destination (the third: BillogramDirectDebitScreen) are registered too.
 */
@Composable
fun PaymentMethodsPageActivity.PaymentMethodsContent(onPaymentMethodAdded: () -> Unit) {
    val activity = this
    ComposeFlavorTheme {
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = "payment_method_page_screen_route") {
            composable(
                "payment_method_page_screen_route",
                content = paymentMethodsPageScreenContent(
                    viewModel = activity.startViewModel,
                    // PaymentEvent.CreditCard: the web card page (NavigationAction kind 3's route).
                    onBack = { navController.navigate("web_card_view_screen_route") },
                    // PaymentEvent.BillogramDirectDebit: the direct debit page for the billing account, its device before the
                    // change (none: -1) and the page's calling origin.
                    onNavigate = { billingAccountId, deviceId, callingOrigin ->
                        navController.navigate(DirectDebitRoute.create(billingAccountId ?: -1L, deviceId ?: -1L, callingOrigin))
                    },
                    // The page's back (ActivityResultAction kind 0): the page ends cancelled.
                    screenActions = {
                        activity.setResult(android.app.Activity.RESULT_CANCELED)
                        activity.finish()
                    },
                ),
            )
            // The direct debit page (PaymentMethodsNavGraph's third destination, on DirectDebitRoute.route): its view model
            // over the route's arguments; its back goes back to the start page, as the web card page's.
            composable(DirectDebitRoute.route, arguments = listOf(NavArguments.PAYMENT_ID, NavArguments.CUSTOMER_ID, NavArguments.PAYMENT_REFERENCE)) {
                BillogramDirectDebitScreen(
                    onBackTapped = { navController.popBackStack() },
                    model = hiltViewModel(),
                )
            }
            // The web card page: its back (WebCardBackTappedAction) goes back to the start page; its error
            // (WebCardErrorAction) has no compiled body in the tree, the page's own ERROR state shows it.
            composable("web_card_view_screen_route") {
                WebCardViewScreen(
                    webCardViewModel = activity.webCardViewModel,
                    onError = {},
                    onSuccess = onPaymentMethodAdded,
                    onBack = { navController.popBackStack() },
                )
            }
        }
    }
}
