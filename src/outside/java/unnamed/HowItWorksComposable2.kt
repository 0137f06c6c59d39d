/*
 * A navigation destination written as a function object. It reads the launch origin from the back
 * stack entry and renders HowDoesItWorkScreen with two actions built on the navigator.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.camerapark.redesigned.howitworks.HowDoesItWorkScreen

/**
 * Destination content that shows [HowDoesItWorkScreen] for the launch origin
 * read from the back stack entry.
 */
class HowDoesItWorkDestination(
    private val navigator: AppNavigator,
) : (
    AnimatedContentScope,
    NavBackStackEntry,
    Composer,
    Int,
) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The origin comes from the entry's launchedFromArgKey argument. It is passed to the
        // screen and to the start-parking action.
        val origin = ParkingRoutes.RouteHolder.launchedFromArgKey.requiredStringParam(entry = entry)
        // Remembered with the navigator as its key, so recomposition reuses the same action until
        // the navigator changes.
        val action = remember(navigator) { TrackingLauncherAction(navigator, 1) }
        // Keyed on both navigator and origin, so a different origin builds a new action.
        val startParking = remember(navigator, origin) { ClearFieldAction(navigator, origin) }

        HowDoesItWorkScreen(
            origin,
            false,
            null,
            null,
            action,
            startParking,
        )
    }
}
