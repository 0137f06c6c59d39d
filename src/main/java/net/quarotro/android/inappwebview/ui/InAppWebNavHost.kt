package net.quarotro.android.inappwebview.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import unnamed.WebViewScreen

/**
 * The in-app web activity's content: one destination, the web view screen; closing it finishes
 * the activity. The screen's view model is the activity's, whose saved state holds the link's address and close
 * parameter that the activity puts in its intent's extras.
 */
@Composable
fun InAppWebNavHost() {
    val navController = rememberNavController()
    val activity = LocalContext.current as Activity
    NavHost(navController = navController, startDestination = "in_app_web_route") {
        composable("in_app_web_route") {
            WebViewScreen(close = { activity.finish() }, viewModel = hiltViewModel(activity as ComponentActivity))
        }
    }
}
