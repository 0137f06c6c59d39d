/*
 * Navigation destination that shows the how-it-works screen with the route's launched-from
 * argument and back and continue actions bound to the navigator.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.camerapark.howitworks.HowDoesItWorkScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class HowItWorksNavComposable(val navigator: LegacyCameraParkNavigation) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // The same source string goes to both the screen and the continue action.
        val source = ParkingRoutes.launchedFromArgKey.requireStringFromEntry(entry)
        val onBack = remember(navigator) { HowItWorksBackAction(navigator) }
        // Remembered on navigator and source, so a new action object is made only when either one
        // changes.
        val onContinue = remember(navigator, source) { HowItWorksContinueAction(navigator, source) }
        // The true flag is passed as it stands.
        HowDoesItWorkScreen(source, true, onClose = onBack, onProceedToNextStep = onContinue)
    }
}
