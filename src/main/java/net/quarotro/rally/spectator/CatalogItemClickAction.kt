package net.quarotro.rally.spectator

import androidx.navigation.NavHostController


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
        navigator.navigate(item.type.title)
    }
}
