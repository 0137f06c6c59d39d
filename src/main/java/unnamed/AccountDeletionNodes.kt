/*
 * Groups a home text provider with the start and account deletion navigation routes.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

data class AccountDeletionNodes(
    val homeScreen: TextProvider2,
    val start: NavRouteImpl,
    val accountDeletionScreen: NavRouteImpl
)
