@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.rally.spectator

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TopAppBarScrollBehavior

/**
 * Keeps the selected catalog entry in sync with the current route.
 */
class CatalogRouteListener(
    val scrollBehavior: TopAppBarScrollBehavior,
    val selection: MutableState<CatalogSelection>
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Any route that matches no catalog title falls back to HOME, so the selection is never
        // left unset.
        val newSelection = CatalogSelection.entries.find { it.title == destination.route } ?: CatalogSelection.HOME

        val listItems = spectatorItems
        // Writing the selection state recomposes whatever reads it, such as the top bar title.
        selection.value = newSelection

        // Reset the scroll offset when navigating to a new component
        scrollBehavior.state.contentOffset = 0.0f
    }
}
