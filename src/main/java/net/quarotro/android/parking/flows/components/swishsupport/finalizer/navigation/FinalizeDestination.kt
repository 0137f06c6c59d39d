package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import net.quarotro.android.navigation.NavRoute

/**
 * Registers the graph [start] whose one destination, [dependencies], shows [content]: navigating to
 * start opens it, and popping start inclusively removes it.
 */
internal fun NavGraphBuilder.destination(
    start: NavRoute,
    dependencies: NavRoute,
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    navigation(
        startDestination = dependencies.contentDescription,
        route = start.contentDescription,
    ) {
        dialog(
            route = dependencies.contentDescription,
            arguments = dependencies.children,
            content = content,
        )
    }
}
