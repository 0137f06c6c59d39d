package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.camerapark.howitworks.howDoesItWorkScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class HowItWorksNavComposable(val navigator: ScreenNavigator) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // The source argument feeds both the continue action and the screen.
        val source = readRouteArgument(HowItWorksRoute.argument.key, entry)
        val onBack = remember(navigator) { HowItWorksBackAction(navigator) }
        // Re-created when the navigator or source changes, so continue never uses a stale source.
        val onContinue = remember(navigator, source) { HowItWorksContinueAction(0, navigator, source) }
        // The two nulls and the true flag are passed as they stand.
        howDoesItWorkScreen(source, true, null, null, onBack, onContinue)
    }
}
