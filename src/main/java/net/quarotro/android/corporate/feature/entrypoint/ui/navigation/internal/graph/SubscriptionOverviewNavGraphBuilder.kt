package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.corporate.feature.common.ui.navigation.from.NavigationSource
import net.quarotro.android.corporate.feature.subscription.overview.navigation.corporateSubscriptionOverviewNavGraph
import unnamed.CorporateNavigatorImpl
import unnamed.CorporateSubscriptionOverviewRoute
import unnamed.PaymentDeviceSource
import unnamed.PaymentsResultNavigation
import unnamed.TypedNavigator

/**
 * Graph-builder function that registers the business subscription overview graph, starting at its overview route.
 * (The compiled nested graph builder, NavigationLambda kind 0, written as a class as AccountSelectorNavGraphBuilder:
 * back closes the page, close the flow; add employee goes through the navigator's top-up-or-add-employee step; the
 * banner's payment method event through the navigator's payment method steps, with the host's navigator.)
 */
class SubscriptionOverviewNavGraphBuilder(
    @JvmField val navigator: CorporateNavigatorImpl,
    @JvmField val host: TypedNavigator,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.corporateSubscriptionOverviewNavGraph(
            route = CorporateSubscriptionOverviewRoute,
            // The banner's button opens the corporate payments page, or the reuse page when the private account has
            // payment devices to reuse (the compiled NavigatePaymentMethodAction(host, navigator): PaymentsResultNavigation).
            onNavigatePaymentMethodScreen = PaymentsResultNavigation(host, navigator),
            onNavigateToAddEmployeeScreen = { parkingUserId ->
                navigator.navigateToTopUpOrAddEmployee(parkingUserId, PaymentDeviceSource.None, NavigationSource.SubscriptionOverview.value, true)
            },
            // The payment method row opens the business account's payment settings (the compiled
            // NavigateToBusinessPaymentSettingsAction(navigator, 0): the host's business payment settings callback, with
            // the overview as the source; the single method-of-payment page, the one registered).
            onNavigateToBusinessPaymentSettingsScreen = { billingAccountId ->
                navigator.navigateToBusinessPaymentSettingsSingleMopScreen(NavigationSource.SubscriptionOverview.value, billingAccountId)
            },
            onDismiss = navigator.dismissFlow,
            onBack = navigator.dismissPage,
        )
    }
}
