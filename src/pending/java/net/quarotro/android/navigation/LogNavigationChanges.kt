package net.quarotro.android.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController

/**
 * Logs each destination [navController] moves to under [tag], through [logger] when one is given,
 * else to the debug log. The listener lives as long as this composable stays composed.
 */
@Composable
fun LogNavigationChanges(navController: NavController, tag: String, logger: ((String) -> Unit)?) {
    DisposableEffect(navController, tag, logger) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val message = "navigated to ${destination.route}"
            if (logger != null) logger(message) else Log.d(tag, message)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
