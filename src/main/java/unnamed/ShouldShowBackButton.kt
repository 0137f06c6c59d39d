package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import androidx.lifecycle.ViewModel

/**
 * A flow's common view model, kept by the back stack entry of the flow's graph ([startRoute]), so all screens of the
 * flow share one (the report-failed-stop flow's, the ongoing ANPR details flow's).
 */
inline fun <reified VM : ViewModel> ShouldShowBackButton(
    navController: NavController,
    startRoute: NavRoute,
): @Composable () -> VM = {
    val graphEntry = remember(navController, startRoute) {
        navController.getBackStackEntry(startRoute.contentDescription)
    }
    hiltViewModel<VM>(graphEntry)
}
