package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.redesigned.howitworks.HowDoesItWorkScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class HowItWorksComposable(val navigator: SessionStore) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Throws if the launched-from argument is absent, so the route must always supply it.
        val launchedFromArgs = ParkingRoutes.RouteHolder.launchedFromArgKey.requireStringFromEntry(backStackEntry)
        // Back leaves the page (one step back); once the activation check passes the flow goes on to its vehicle list
        // (as the entry point does for an account with ANPR cars), without a toggled plate.
        HowDoesItWorkScreen(
            launchedFrom = launchedFromArgs,
            isExpanded = true,
            onBack = navigator::onCleared,
            onLinkClick = { navigator.onAttribute(launchedFromArgs, "") },
        )
    }
}
