/*
 * Registers a dialog destination for DonePopupNode on the navigation graph. The route is decoded
 * from the back stack entry, and its title is shown in DonePopupDialog.
 */
package unnamed

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.toRoute
import javax.inject.Inject
import net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupDialog

class NavGraphRegistrar2
    @Inject
    constructor(
        private val navController: DonePopupResultObserver,
    ) : NavigationHandler {
        override fun NavGraphBuilder.navigate(
            navigator: TypedNavigator,
        ) {
            dialog<DonePopupNode> { entry ->
                val route = entry.toRoute<DonePopupNode>()
                // Dismissal runs a ReturnResultAction built from the observer, the navigator and
                // the route. It is remembered per route and navigator, so recomposition reuses it
                // until either changes.
                DonePopupDialog(
                    text = route.title,
                    onDismissed = remember(route, navigator) { ReturnResultAction(navController, navigator, route) },
                )
            }
        }
    }
