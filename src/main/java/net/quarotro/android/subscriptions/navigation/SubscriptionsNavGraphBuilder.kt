package net.quarotro.android.subscriptions.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import unnamed.SubscriptionsNavHelper
import unnamed.TypedNavigator

/**
 * Builds the full subscriptions navigation graph including overview, list, and all detail screens.
 */
class SubscriptionsNavGraphBuilder(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onNavigateToMoP: () -> Unit,
    private val navigator: TypedNavigator,
    private val onNavigateToParking: (Long) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every subscriptions destination on the given builder; routes come from
     * getRoutes(), so route strings must be unique there or destinations collide.
     */
    override operator fun invoke(builder: NavGraphBuilder) {
        // Routes are read once per graph build, so later changes in getRoutes() do not reach an
        // already built graph.
        val navigation = subscriptionsNavigation as SubscriptionsNavigationActions
        val r = navigation.routes
        with(builder) {
            // Destination objects are created inside the content lambda, so a fresh instance is
            // made on each composition of the route.
            composable(r.subscriptionsList.contentDescription, r.subscriptionsList.children, content = { SubscriptionsOverviewDestination(subscriptionsNavigation)(this, it) })
            // Package details gets its callbacks bound once, when the graph is built.
            val packageDetails = SubscriptionPackageDetailsDestination(
                onActionSucceeded = { navigation.popWithResult(SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted(it)) },
                getEmailManagementResult = { navigation.emailResult },
                onNavigateToMoP = onNavigateToMoP,
                onBackClick = { navigation.navigateBack() },
                onNavigateToEmailManagement = navigation::navigateToEmailEdit,
                onNavigateToPaymentDeviceSelector = navigation::navigateToPaymentDeviceSelector,
            )
            composable(r.packageDetails.contentDescription, r.packageDetails.children, content = { packageDetails(this, it) })
            // The subscribe-to-park page (the parking flow's launcher opens it for an area whose parking needs a
            // subscription): going on with the parking starts the area's parking flow.
            composable(r.localParkerParkingLocationArgs.contentDescription, r.localParkerParkingLocationArgs.children, content = { SubscriptionsPaymentDestination(subscriptionsNavigation, onNavigateToParking)(this, it) })
            // The registration's upsell page (the acquisition's upsell step opens it with the plan the new account may take).
            composable(r.packageCheckout.contentDescription, r.packageCheckout.children, content = { SubscriptionsListDestination(subscriptionsNavigation)(this, it) })
            // The local parker page: the list's local parker link opens the web page whose url the server gave for the
            // account's one-time code.
            composable(r.localParkerRecipientEmailArgs.contentDescription, r.localParkerRecipientEmailArgs.children, content = { LocalParkerScreenComposable(subscriptionsNavigation)(it) })
            // The churn survey page (the list opens it after an unsubscribe or a cancelled trial while the churn survey
            // flag is on).
            composable(r.churnSurvey.contentDescription, r.churnSurvey.children, content = { SubscriptionScreenComposable(subscriptionsNavigation)(it) })
            // The phone validation pages (the list opens them for a plan while the subscription OTP flow flag is on): the
            // enter-phone page, its phone country selector and the code verification page, whose success goes back to
            // the enter-phone page, which opens the plan's details.
            composable(r.phoneValidation.contentDescription, r.phoneValidation.children, content = { PaymentDeviceScreenComposable(subscriptionsNavigation)(it) })
            composable(r.validationCodeVerification.contentDescription, r.validationCodeVerification.children, content = { PhoneVerificationDestination(subscriptionsNavigation)(this, it) })
            composable(r.countryCodeSelector.contentDescription, r.countryCodeSelector.children, content = { CountrySelectorDestination(subscriptionsNavigation)(this, it) })
            // The payment selector subgraph is nested here with its own routes, using the selector
            // supplied by subscriptionsNavigation.
            // (The first commit's paymentSelectorGraph(paymentRoutes, subscriptionsNavigation.getPaymentSelector()): the
            // selector's registration SubscriptionsNavHelper.showPaymentDeviceSelector, as the home registers its own, with
            // this builder's navigator and the navigation's paymentSelector, seeded on the subscriptions' start route.)
            with(SubscriptionsNavHelper) { showPaymentDeviceSelector(navigator, navigation.paymentSelector) }
        }
    }
}
