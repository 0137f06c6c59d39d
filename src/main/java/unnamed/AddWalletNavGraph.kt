package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Nav graph builder specific to AddWaller feature.
 *
 * @param navController to create a route for related screens
 */
class AddWalletNavGraph(private val navController: EventListener) : NavigationHandler {

    override fun NavGraphBuilder.navigate(navigator: TypedNavigator) {
        // navController is a non-null constructor type, so this check never fails here; it keeps
        // the setup message if a null is ever passed through from platform code.
        val controller = checkNotNull(navController) {
            "use rememberAddWalletNavController() to create the AddWalletNavController instance"
        }

        composable<AddWalletScreenNode>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) { entry ->
            AddWalletDestinationContent(controller, navigator, entry)
        }
    }
}
