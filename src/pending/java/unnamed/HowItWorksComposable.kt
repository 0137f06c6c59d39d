package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.redesigned.howitworks.HowDoesItWorkScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class HowItWorksComposable(val navigator: SessionStore) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Throws if the launched-from argument is absent, so the route must always supply it.
        val launchedFromArgs = backStackEntry.requireStringFromEntry(ParkingRoutes.RouteHolder.launchedFromArgKey)
        HowDoesItWorkScreen(
            launchedFrom = launchedFromArgs,
            isFromCardEntry = true,
            company = null,
            signInEmailHint = null,
            onBackPress = navigator::navigateBackAction,
            onEvent = { navigator.runAction(launchedFromArgs) },
        )
    }
}
