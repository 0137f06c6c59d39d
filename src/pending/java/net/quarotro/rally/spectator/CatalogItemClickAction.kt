package net.quarotro.rally.spectator

import androidx.navigation.NavHostController
import unnamed.NavRouter

/**
 * Click handler for catalog items: navigates to the route of the clicked item.
 */
class CatalogItemClickAction(
    val navigator: NavHostController
) : (CatalogItem) -> Unit {

    /**
     * Navigates by title, which only works because CatalogNavHostBuilder registers each
     * destination under that same title.
     */
    override fun invoke(item: CatalogItem) {
        NavRouter.navigate(navigator, item.type.title)
    }
}
