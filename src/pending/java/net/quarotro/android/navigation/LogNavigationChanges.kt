package net.quarotro.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import unnamed.Logger2

/**
 * Logs each destination [navController] moves to under [tag], through [logger] when one is given,
 * else to the app's debug log. The listener lives as long as this composable stays composed.
 */
@Composable
fun LogNavigationChanges(navController: NavController, tag: String, logger: ((String) -> Unit)?) {
    DisposableEffect(navController, tag, logger) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val message = "$tag, navigated to ${destination.route}"
            if (logger != null) logger(message) else Logger2.forest.debugMessage(message)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
