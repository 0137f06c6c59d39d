/*
 * Registers the subscription-related destinations on a NavGraphBuilder when invoked, in this
 * order: two upsell screens, the subscriptions graph, the account graph, a corporate route, the
 * add/edit email destination, and last the graphs supplied by the NavigationHandler entries in
 * subscriptionSet. The constructor only stores its collaborators, and each invoke builds new
 * content objects and lambdas around them. subscriptionsHost is the state shared most widely: the
 * variant AB screen, two of the account-graph callbacks and the corporate route all receive it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.compose.composable
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation
import net.quarotro.android.addeditemail.navigation.addAddEditEmailDestination
import net.quarotro.android.subscriptions.navigation.addSubscriptionsGraph
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.upsell.implementation.UpsellViewModel
import net.quarotro.android.upsell.ui.VariantCContent
import androidx.navigation.NavGraphBuilder

class SubscriptionsNavGraphBuilder(
    private val navController: TypedNavigator,
    private val navigation: SubscriptionsNavigation,
    private val onClose: () -> Unit,
    private val upsellHost: BooleanListener,
    private val subscriptionsHost: RecordStore,
    private val emailNavigationController: AddEditEmailNavigation,
    private val subscriptionSet: Set<@JvmSuppressWildcards NavigationHandler>,
    private val upsellState: UpsellViewState,
    private val upsellNavigation: UpsellViewModel,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // The AB and C upsell screens are registered under fixed deep-link routes (the urls
        // UpsellViewModel picks per variant).
        val variantAbContent = VariantAbContent(upsellState, navigation, upsellNavigation, subscriptionsHost, onBack)
        // The content lambda runs with the animated scope as its receiver and the back stack entry
        // as its argument, and it passes both to the content object built above.
        builder.composable("quarotro://app/upsellScreen/variantAB", content = { variantAbContent(this, it) })
        val variantCContent = VariantCContent(onDone, upsellState, navigation, onBack, upsellNavigation)
        builder.composable("quarotro://app/upsellScreen/variantC", content = { variantCContent(this, it) })
        val subscriptionsRoute = SubscriptionsRouteLambda(3)
        builder.addSubscriptionsGraph(navController, navigation, onClose, subscriptionsRoute)
        val accountRoute = AccountRouteLambda(1)
        val hostAction = SubscriptionsHostLambda(subscriptionsHost, 2)
        val hostCallback = SubscriptionsHostCallback(subscriptionsHost, 1)
        val accountNavigation = AccountNavigationLambda(1)
        val externalFunctions = AccountExternalFunctions()
        val accountList = AccountListLambda(1)
        val routeSupplier = AccountRouteSupplier(1)
        // upsellHost goes to the account graph, not to the upsell screens registered above.
        builder.addAccountGraph(
            upsellHost,
            accountRoute,
            hostAction,
            hostCallback,
            accountNavigation,
            externalFunctions,
            accountList,
            routeSupplier
        )
        builder.registerCorporateRoute(navController, subscriptionsHost)
        builder.addAddEditEmailDestination(emailNavigationController)
        // The contributed graphs are registered last and get the same navController as the
        // built-in graphs.
        subscriptionSet.registerGraphs(builder, navController)
    }
}
