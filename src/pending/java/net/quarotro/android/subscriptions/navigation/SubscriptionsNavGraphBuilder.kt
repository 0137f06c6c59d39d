package net.quarotro.android.subscriptions.navigation

import android.net.Uri
import androidx.navigation.NavGraphBuilder

/**
 * Builds the full subscriptions navigation graph including overview, list, and all detail screens.
 */
class SubscriptionsNavGraphBuilder(
    private val subscriptionsNavigation: SubscriptionsNavigation,
    private val onNavigateToMoP: () -> Unit,
    private val paymentRoutes: SubscriptionsNavHelper.PaymentRoutes,
    private val onPaymentSelected: (Uri) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registers every subscriptions destination on the given builder; routes come from
     * getRoutes(), so route strings must be unique there or destinations collide.
     */
    override operator fun invoke(builder: NavGraphBuilder) {
        // Routes are read once per graph build, so later changes in getRoutes() do not reach an
        // already built graph.
        val r = subscriptionsNavigation.getRoutes()
        with(builder) {
            // Destination objects are created inside the content lambda, so a fresh instance is
            // made on each composition of the route.
            composable(r.overview, content = { SubscriptionsOverviewDestination(subscriptionsNavigation)(this, it) })
            composable(
                route = r.subscriptionPayment,
                content = { SubscriptionsPaymentDestination(subscriptionsNavigation, onPaymentSelected)(this, it) }
            )
            composable(r.subscriptionsList, content = { SubscriptionsListDestination(subscriptionsNavigation)(this, it) })
            // Package details gets a prebuilt content object rather than a lambda; its callbacks
            // are bound once when the graph is built.
            composable(
                route = r.packageDetails,
                content = SubscriptionPackageDetailsComposable(
                    onNavigateToEmailManagement = subscriptionsNavigation::navigateToEmailManagement,
                    getEmailManagementResult = subscriptionsNavigation::getEmailManagementResult,
                    onActionSucceeded = { subscriptionsNavigation.handlePackageActionSuccess(it) },
                    onBackClick = { subscriptionsNavigation.navigateBack() },
                    onNavigateToMoP = onNavigateToMoP,
                    onNavigateToPaymentDeviceSelector = { packageId, activationKey ->
                        subscriptionsNavigation.navigateToPaymentDeviceSelector(packageId, activationKey)
                    },
                )
            )
            composable(
                route = r.localParker,
                content = LocalParkerScreenComposable(subscriptionsNavigation)
            )
            composable(
                route = r.subscription,
                content = SubscriptionScreenComposable(subscriptionsNavigation)
            )
            // The payment selector subgraph is nested here with its own routes, using the selector
            // supplied by subscriptionsNavigation.
            paymentSelectorGraph(paymentRoutes, subscriptionsNavigation.getPaymentSelector())
            composable(
                route = r.paymentDevice,
                content = PaymentDeviceScreenComposable(subscriptionsNavigation)
            )
            // Phone verification and country selector read their arguments from the entry, so
            // their routes must declare those nav arguments.
            composable(
                route = r.phoneVerification,
                content = { PhoneVerificationDestination(subscriptionsNavigation)(this, it) }
            )
            composable(
                route = r.countrySelector,
                content = { CountrySelectorDestination(subscriptionsNavigation)(this, it) }
            )
        }
    }
}
