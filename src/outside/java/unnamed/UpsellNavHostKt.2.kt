// Piece of UpsellNavHostKt.kt, out for good: the first commit's one NavHost destination of UpsellNavHost (the content of
// its bottom-sheet host), a page of another version: it reads getUpsellConfigFlow, subscriptionTypeNavParam and
// upsellGraph, which nothing declares. SubscriptionsNavGraphBuilder (the NavHost's builder in
// unnamed/UpsellNavHostKt.kt, src/main) stands in its place.
package unnamed

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

        NavHost(navController = controller, startDestination = startDestination) {
            // The start destination is the only route declared in this NavHost. The subscription
            // type is read from its back stack entry.
            composable(startDestination) { backStackEntry ->
                val subscriptionType = backStackEntry.subscriptionTypeNavParam()

                // Collection follows the lifecycle and pauses while it is below STARTED.
                val upsellConfigState by viewModel.getUpsellConfigFlow(subscriptionType)
                    .collectAsStateWithLifecycle()
                UpsellScreen(
                    upsellConfigState = upsellConfigState,
                    navigationHandler = upsellGraph(
                        subscriptionType = subscriptionType,
                        upsellTracker = upsellTracker,
                        startS50NewUserScreen = subscriptionsNavigation.startSubscriptionScreen,
                        viewModel = viewModel,
                        navigateToMap = navigateToMap,
                        onActionSuccess = onActionSuccess,
                        typedNavigator = typedNavigator,
                        onStartMop = onNavigateToMoP,
                        onStartAddVehicle = corpNavigation.startAddEditVehicle,
                        onEditVehicle = corpNavigation.onEditVehicle,
                        onEditAutoPay = accountNavigation.onEditAutoPay,
                        onUpdateCreditCard = accountNavigation.onUpdateCreditCards,
                        onUpdateEmailPreferences = accountEmailNavigation.onUpdateEmailPreferences,
                        creditCardSelectCallback = typedNavigator,
                        contributions = contributions,
                    ),
                )
            }
        }
