/*
 * Sets the deep link URI pattern that opens the vehicles destination.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

class VehiclesDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLinkBuilder: NavDeepLinkDslBuilder) {
        navDeepLinkBuilder.uriPattern = "quarotro://app/vehicles"
    }
}
