/*
 * Declares the two arguments shared by the select and remove account routes and renders concrete
 * routes from them. Each render helper binds the id as a long and the origin as a string into
 * whichever route it is given.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute
import unnamed.createRouteDefaults

/**
 * The account-management screens the selector opens for one account: the account's id is
 * required, the screen it was opened from is optional.
 */
internal object AccountManagementRoutes {
    val accountEntityIdArg = navArgument("accountEntityId") { type = NavType.LongType }
    /**
     * Nullable with a null default, so a route without the origin still matches; the helpers below
     * take a non-null from and always bind it.
     */
    val fromArg = navArgument("from") {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }

    val selectAccount = createRouteDefaults("selectAccount", listOf(accountEntityIdArg), listOf(fromArg))
    val removeAccount = createRouteDefaults("removeAccount", listOf(accountEntityIdArg), listOf(fromArg))
}

internal fun selectAccountRoute(route: NavRoute, accountEntityId: Long, from: String): String = route.render {
    bindLong(AccountManagementRoutes.accountEntityIdArg, accountEntityId)
    bindString(AccountManagementRoutes.fromArg, from)
}

internal fun removeAccountRoute(route: NavRoute, accountEntityId: Long, from: String): String = route.render {
    bindLong(AccountManagementRoutes.accountEntityIdArg, accountEntityId)
    bindString(AccountManagementRoutes.fromArg, from)
}
