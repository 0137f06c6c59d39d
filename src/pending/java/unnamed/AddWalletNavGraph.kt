@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder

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

        // The key passed to ComposableLambdaImpl must stay fixed, since Compose uses it to match
        // this group across recompositions.
        val addWalletContent = ComposableLambdaImpl(
            -1805296675,
            true,
            AddWalletDestinationContent(controller, navigator)
        )

        androidx.navigation.compose.g.a(
            this,
            AddWalletScreenNode::class,
            emptyMap(),
            emptyList(),
            addWalletContent
        )
    }
}
