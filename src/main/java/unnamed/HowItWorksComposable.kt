package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.redesigned.howitworks.HowDoesItWorkScreen
import androidx.navigation.NavBackStackEntry

class HowItWorksComposable(val navigator: SessionStore) {

    @Composable
    operator fun EmptyMarker8.invoke(backStackEntry: NavBackStackEntry) {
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
