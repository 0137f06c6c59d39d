/*
 * Declares the two non-nullable string navigation arguments of the error page, its message and
 * title, and two NavRoute extensions that use them. The first extends a route with a suffix and
 * both argument keys. The second renders a route by binding concrete message and title strings to
 * those same keys.
 */
package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import androidx.navigation.NamedNavArgument
import net.quarotro.android.navigation.NavRoute
import unnamed.createSuffixedRoute
import androidx.navigation.navArgument

interface ErrorPageArgs {

    companion object Default {
        val messageArgKey: NamedNavArgument = navArgument("errorMessageArg") { nullable = false }

        val titleArgKey: NamedNavArgument = navArgument("errorTitleArg") { nullable = false }

        fun NavRoute.errorPageStartRoute(suffix: String): NavRoute =
            createSuffixedRoute(suffix, messageArgKey, titleArgKey)

        /**
         * Fills the start route's message and title placeholders.
         */
        fun NavRoute.errorPageRoute(title: String, message: String): String =
            render {
                bindString(messageArgKey, message)
                bindString(titleArgKey, title)
            }
    }
}
