@file:JvmName("NavigationHelper")

package net.quarotro.android.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BackStackViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import unnamed.renderDefault

/**
 * Navigates to the [node]
 */
public fun NavController.navigateTo(node: NavRoute) {

    navigateWithBuilder(node.renderDefault()) { }
}

/**
 * Navigates to [route] with callback [builder]
 */
public fun NavController.navigateWithBuilder(route: String, builder: NavOptionsBuilder.() -> Unit) {
    try {
        navigate(route, builder)
    } catch (e: Exception) {
        // Wrapping keeps the original cause and adds the route, cut before its first "/" and "?"
        // so no argument values go into the message.
        throw IllegalStateException("navigateWithBuilder failed, route: ${route.substringBefore("/").substringBefore("?")}", e)
    }
}

/**
 * Convenience function for navigating and pops it off from back stack
 */
public fun NavOptionsBuilder.popUpToRoute(route: NavRoute, inclusive: Boolean = true) {
    // Popping matches on the route pattern held in contentDescription, not on a rendered route
    // with values filled in.
    popUpTo(route = route.contentDescription, popUpToBuilder = { this.inclusive = inclusive })
}

/**
 * Convenience function for manually popping back stack but notifying the [NavController]
 */
public fun NavController.popBackStackTo(route: NavRoute, inclusive: Boolean = true) {
    // The controller notifies its listeners only when something was actually popped, so a pop that
    // finds no match triggers no update.
    popBackStack(route.contentDescription, inclusive, false)
}

/**
 * Pops up to [route], passing [configureState] to the pop-up builder
 */
public fun NavOptionsBuilder.popUpToState(route: NavRoute, configureState: Boolean) {
    popUpTo(route = route.contentDescription, popUpToBuilder = { this.saveState = configureState })
}

/**
 * Logs the lifecycle state and the back stack routes whenever the back stack changes
 */
@SuppressLint("ComposableNaming", "RestrictedApi")
@Composable
public fun NavHostController.trackBackStackUpdates(
    containerName: String,
    backStackViewModel: BackStackViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the controller and lifecycle owner, the collector restarts when either changes and
    // stops with the composition.
    LaunchedEffect(this, lifecycleOwner) {
        currentBackStack.onEach { navBackStackEntries ->
            val backStackList = navBackStackEntries.map { it.destination.route }.toList()

            // The state is read on each emission, so the log shows the lifecycle at the moment the
            // back stack changed.
            val lifecycleState = lifecycleOwner.lifecycle.currentState

            // The joined routes form a JSON-like array, for example {"backstack":["a", "b"]} for
            // two entries.
            val backStackStateMessage = "ContainerState: $lifecycleState, " +
                "BackStack: ${backStackList.joinToString(separator = "\", \"", prefix = "{\"backstack\":[\"", postfix = "\"]}")}"

            backStackViewModel.logger.log(message = backStackStateMessage)
        }.launchIn(this)
    }

}
