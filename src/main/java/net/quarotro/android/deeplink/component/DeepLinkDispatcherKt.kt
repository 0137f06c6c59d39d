package net.quarotro.android.deeplink.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.DeepLinkViewModel
import androidx.navigation.NavHostController

/**
 * This component will react to any DeepLink emitted by the view model and dispatch it into the
 * navController right away
 */
@Composable
fun DeepLinkDispatcher(navController: NavHostController, viewModel: DeepLinkViewModel = hiltViewModel()) {
    val deepLink by viewModel.deepLinks.collectAsStateWithLifecycle()
    // Keyed on the current deep link, so the effect restarts only when a different value arrives.
    LaunchedEffect(deepLink) {
        // Copied to a local so the null check smart-casts; a delegated property can't be
        // smart-cast.
        val toHandle = deepLink
        if (toHandle != null) {
            try {
                navController.navigate(toHandle)
            } catch (iae: IllegalArgumentException) {
                // A link the graph can't resolve throws IllegalArgumentException; it is recorded
                // instead of crashing.
                viewModel.errorRecorder.logExceptionWithMessage("Can't handle deepLink", iae)
            } finally {
                // Cleared even on failure, so the same link is not dispatched again.
                viewModel.clearPendingUri()
            }
        }
    }
}
