/*
 * Builds the chatbot flow for a composition: a navigator whose start route is the seed route with
 * a ChatbotFlow suffix, navigating single-top and popping back through the given
 * NavHostController.
 */
package net.quarotro.android.ai.chatbot.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.navigateSingleTop
import net.quarotro.android.navigation.popBackStackTo
import unnamed.ChatNavigation
import unnamed.ChatbotFlow
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute
import unnamed.createSuffixedRouteDefaults

@Composable
fun rememberChatbotNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
): ChatbotFlow {
    val state = remember {
        ChatNavigation(seedRoute.createSuffixedRouteDefaults("ChatbotFlow"))
    }
    // Keyed on navController, so a new controller gets a new navigator while the remembered route
    // state is kept.
    return remember(navController) {
        ChatbotNavigator(
            state = state,
            onNavigate = navController::navigateSingleTop,
            onPopBack = navController::popBackStackTo,
        )
    }
}
