package net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup

import androidx.navigation.NamedNavArgument
import unnamed.TextProvider
import unnamed.createSuffixedRouteWithArgs
import androidx.navigation.navArgument

interface ErrorPageArgs {

    companion object Default {
        /**
         * Both arguments are non-nullable, so every error route has to supply a title and a
         * message.
         */
        val messageArgKey: NamedNavArgument = navArgument("errorMessageArg") { nullable = false }

        val titleArgKey: NamedNavArgument = navArgument("errorTitleArg") { nullable = false }

        fun TextProvider.errorPageStartRoute(suffix: String): TextProvider =
            createSuffixedRouteWithArgs(suffix, messageArgKey, titleArgKey)

        /**
         * Fills the start route's placeholders; any other argument is rendered as null.
         */
        fun TextProvider.errorPageRoute(title: String, message: String): String =
            render { argument ->
                when (argument) {
                    messageArgKey -> message
                    titleArgKey -> title
                    else -> null
                }
            }
    }
}
