/*
 * Adds the spot selection page to a navigation graph under the given route. The page content is
 * wrapped with composableLambdaInstance, an internal Compose runtime API, so the file suppresses
 * visibility checks and opts in to InternalComposeApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.set.spots.SpotSelectionPageLambda

class SpotsNavGraphBuilder(val route: NavRouteImpl, val dependencies: SpotSelectionDependencies, val onDone: () -> Unit) :
    Function1<NavigationGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavigationGraphBuilder) {
        navGraphBuilder.composable(
            route,
            content = composableLambdaInstance(1321737784, true, SpotSelectionPageLambda(dependencies, onDone))
        )
    }
}
