@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.rally.spectator

import unnamed.ComposeNavigatorDestination
import unnamed.MutableFloatValue
import androidx.compose.runtime.MutableState
import unnamed.NavRouter
import androidx.compose.material3.TopAppBarScrollBehavior

/**
 * Keeps the selected catalog entry in sync with the current route.
 */
class CatalogRouteListener(
    val scrollBehavior: TopAppBarScrollBehavior,
    val selection: MutableState<CatalogSelection>
) : NavRouter.RouteListener {

    override fun onRouteChanged(destination: ComposeNavigatorDestination) {
        // Any route that matches no catalog title falls back to HOME, so the selection is never
        // left unset.
        val newSelection = CatalogSelection.entries.find { it.title == destination.node.route } ?: CatalogSelection.HOME

        val listItems = spectatorItems
        // Writing the selection state recomposes whatever reads it, such as the top bar title.
        selection.value = newSelection

        // Reset the scroll offset when navigating to a new component
        (scrollBehavior.state.offsetState as MutableFloatValue).setFloat(0.0f)
    }
}
