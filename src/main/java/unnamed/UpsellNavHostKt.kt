/*
 * Builds the upsell navigation host from one NavController backed by a bottom-sheet navigator. The
 * email, account, corporate and subscriptions navigators are wired into each other and handed,
 * with the view model and callbacks, to SubscriptionsNavGraphBuilder. Order matters because later
 * navigators take earlier ones as arguments: email first, then account, then corporate, then
 * subscriptions.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue
import net.quarotro.android.addeditemail.navigation.rememberAddEditEmailNavigation
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.rememberCorporateNavigation
import net.quarotro.android.navigation.trackBackStackUpdates
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.navigation.rememberB2CSubscriptionsNavigation
import net.quarotro.android.upsell.implementation.UpsellViewModel
import unnamed.AccountNavigationRoutes.rememberAccountNavigation

@Composable
fun UpsellNavHost(
    startDestination: String,
    navigateToMap: () -> Unit,
    onActionSuccess: () -> Unit,
    onNavigateToMoP: () -> Unit,
    upsellTracker: UpsellTracker,
    dispatchDeepLink: (path: String) -> Boolean,
    viewModel: UpsellViewModel = hiltViewModel(),
) {

    // These are declared first and assigned once below, each after the navigators it depends on.
    val corpNavigation: CorporateNavigatorImpl
    val accountNavigation: NavigationHandler2
    val subscriptionsNavigation: SubscriptionsNavigation
    val accountEmailNavigation: AccountEmailManager
    val typedNavigator: TypedNavigator

    // The sheet starts hidden; the bottom-sheet navigator below drives it when a sheet destination
    // opens.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Keyed on sheetState, so the navigator is rebuilt only if that state object changes, and its
    // back stack survives recomposition.
    val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
    // Registers the bottom-sheet navigator with the controller, so sheet destinations go through
    // it.
    val controller = rememberNavController(bottomSheetNavigator)
    // Not remembered: a new TypedNavigator wraps the same controller on every recomposition.
    typedNavigator = TypedNavigator(controller)
    // The email, account and subscriptions navigators are seeded with this route.
    val navigationRoute = rememberRoute("upsell")

    // Navigation contributions are looked up through the DI entry point
    val contributions = rememberNavGraphDelegates()

    // The contributions get the typed navigator before any of the graphs below are built.
    contributions.HandleNavigation(typedNavigator)

    accountEmailNavigation = rememberAddEditEmailNavigation(
        parentRoute = navigationRoute,
        navController = controller,
    )

    accountNavigation = rememberAccountNavigation(
        seedRoute = navigationRoute,
        navController = controller,
        emailManagementNavigation = accountEmailNavigation,
        dispatchDeeplink = dispatchDeepLink,
        composer = currentComposer,
    )

    // Remembered per accountNavigation, so the lambda is replaced only when that navigator
    // changes. It calls onChanged(true) and serves as the corporate flow's route to account
    // business.
    val onDismiss: () -> Unit = remember(accountNavigation) {
        { accountNavigation.onChanged(true) }
    }
    // This and the next lambda are no-op handlers, remembered once, passed for both business
    // payment settings screens.
    val onSelect: (Any?, Any?) -> Unit = remember {
        { _, _ -> }
    }
    val onUpdateEmailPreferences: (Any?, Any?) -> Unit = remember {
        { _, _ -> }
    }

    corpNavigation = rememberCorporateNavigation(
        navController = controller,
        onNavigateToAccountBusiness = onDismiss,
        onNavigateToBusinessPaymentSettingsSingleMopScreen = onSelect,
        onNavigateToBusinessPaymentSettingsMultipleMopScreen = onUpdateEmailPreferences,
    )

    // Takes the corporate and email navigators, so it must come after both.
    subscriptionsNavigation = rememberB2CSubscriptionsNavigation(
        seedRoute = navigationRoute,
        corporateNavigation = corpNavigation,
        emailManagementNavigation = accountEmailNavigation,
        navController = controller,
    )
    controller.trackBackStackUpdates("UpsellNavHost")

    // Sheet destinations render in this layout's sheet with BottomSheetShape; the NavHost below is
    // its content.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = BottomSheetShape,
    ) {
        // The AB and C pages, the subscriptions, account and corporate graphs, the email page and the contributions
        // stand in SubscriptionsNavGraphBuilder, whose constructor takes the navigators built above. (The first commit's
        // one destination here, a page of another version, read names nothing declares: getUpsellConfigFlow,
        // subscriptionTypeNavParam, upsellGraph; kept in src/outside/java/unnamed/UpsellNavHostKt.2.kt.)
        NavHost(
            navController = controller,
            startDestination = startDestination,
            builder = SubscriptionsNavGraphBuilder(
                typedNavigator, subscriptionsNavigation, onNavigateToMoP, accountNavigation, corpNavigation,
                accountEmailNavigation, contributions, viewModel.viewState.value, viewModel, navigateToMap, onActionSuccess,
            ),
        )
    }
}
