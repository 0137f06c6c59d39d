/*
 * Fills a navigation graph with three destinations for the payment methods activity: the start
 * screen, the web card view and the direct debit screen. For each destination, the view model and
 * callbacks come from the activity, and the content is wrapped with composableLambdaInstance
 * before it is added under its route string. The graph builder is the only argument; everything
 * else is read from the activity when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.payments.paymentmethods.start.navigation.PaymentMethodsStartScreenContent
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.paymentmethods.start.ui.WebCardSuccessHandler
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import androidx.navigation.NavGraphBuilder

class PaymentMethodsNavGraph(
    @JvmField val activity: PaymentMethodsPageActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        val paymentMethodsStartViewModel = activity.paymentMethodsStartViewModel
        val navigateToWebCardView = NavigateToWebCardViewAction(activity, 3)
        val navigateToBillogramDirectDebitScreen = NavigateToBillogramDirectDebitAction(activity)
        val onStartBackTapped = BackTappedAction(activity, 0)
        // The start screen gets its view model plus actions that go to the web card view, go to
        // the Billogram direct debit screen, or go back.
        val startScreenContent = PaymentMethodsStartScreenContent(
            paymentMethodsStartViewModel,
            navigateToWebCardView,
            navigateToBillogramDirectDebitScreen,
            onStartBackTapped
        )
        androidx.navigation.compose.g.b(
            graph, "payment_method_page_screen_route", null, null, null, null, null, null,
            composableLambdaInstance(1564953883, true, startScreenContent), 254
        )

        // The view model is read from webCardViewModelLazy when the graph is built, not when the
        // screen is shown. The cast throws ClassCastException if the value has another type.
        val webCardViewModel = activity.webCardViewModelLazy.value as WebCardViewModel
        val onWebCardBackTapped = WebCardBackTappedAction(activity, 2)
        val onWebCardError = WebCardErrorAction(activity, 1)
        val onWebCardSuccess = WebCardSuccessHandler(activity)
        // The web card content receives error, success and back callbacks, all built from the same
        // activity.
        val webCardViewContent = WebCardViewScreenContent(
            webCardViewModel,
            onWebCardError,
            onWebCardSuccess,
            onWebCardBackTapped
        )
        androidx.navigation.compose.g.b(
            graph, "web_card_view_screen_route", null, null, null, null, null, null,
            composableLambdaInstance(759612960, true, webCardViewContent), 254
        )

        // The direct debit destination takes only a back action and is added through
        // NavRouteGraphKt.composable under DirectDebitRoute.route.
        val onDirectDebitBackTapped = DirectDebitBackTappedAction(activity, 3)
        val directDebitContent = DirectDebitScreenContent(onDirectDebitBackTapped)
        NavRouteGraphKt.composable(
            graph, DirectDebitRoute.route, null, null, null, null, null,
            composableLambdaInstance(1310399572, true, directDebitContent), 62
        )
    }
}
