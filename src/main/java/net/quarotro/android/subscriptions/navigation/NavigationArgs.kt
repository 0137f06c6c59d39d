/*
 * Declares the named navigation arguments that the subscription routes are built from, each with a
 * type and a default. It also holds a reader for the package id and the pricing plan deep link
 * pattern. The same argument objects are used to define routes and by screens that read values
 * back. A key's name therefore has to match on both sides.
 */
package net.quarotro.android.subscriptions.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import unnamed.getLongFromEntry

interface NavigationArgs {

    data class SubscriptionFlowParams(
        /** @property navigationSource navigation source, nullable */
        val navigationSource: String?,
    )

    companion object NavigationArgKeys {

        /**
         * The declared default is 0, so a route that omits the id yields 0 rather than no value.
         * parkingAreaIdArg below follows the same rule.
         */
        val packageIdArg = navArgument("packageId") {
            type = NavType.LongType
            defaultValue = 0L
        }

        val parkingAreaIdArg = navArgument("parkingAreaId") {
            type = NavType.LongType
            defaultValue = 0L
        }

        /**
         * Nullable with a null default, so the route can be opened without a navigation source.
         */
        val navigationSourceArg = navArgument("navigationSource") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }

        /**
         * Reads packageId from this entry. Any IllegalArgumentException from getLongFromEntry is
         * rethrown by error() as an IllegalStateException whose message includes the original
         * exception. Being declared inside the companion, it can only be called where
         * NavigationArgs is in scope.
         */
        fun NavBackStackEntry.readPackageId(): Long {
            return try {
                packageIdArg.getLongFromEntry(this)
            } catch (e: IllegalArgumentException) {
                error("Absent or illegal packageId provided to B2CS Details Screen, e=$e")
            }
        }

        /**
         * This and the string arguments after it, except urlArg, are non-nullable with an
         * empty-string default. An omitted value arrives as "" rather than null.
         */
        val fromArg = navArgument("from") {
            type = NavType.StringType
            defaultValue = ""
        }
        /**
         * Declared nullable with a null default, yet the local parker route lists it as mandatory.
         * Its screen treats an absent value as fatal.
         */
        val urlArg = navArgument("url") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }

        val phonePrefixArg = navArgument("phonePrefix") {
            type = NavType.StringType
            defaultValue = ""
        }

        val phoneCountryCodeArg = navArgument("phoneCountryCode") {
            type = NavType.StringType
            defaultValue = ""
        }

        val otpMethodTypeNameArg = navArgument("otpMethodTypeName") {
            type = NavType.StringType
            defaultValue = ""
        }

        val recipientArg = navArgument("recipient") {
            type = NavType.StringType
            defaultValue = ""
        }

        val marketCountryArg = navArgument("marketCountry") {
            type = NavType.StringType
            defaultValue = ""
        }

        val packageNameArg = navArgument("packageName") {
            type = NavType.StringType
            defaultValue = ""
        }

        // Deep link opening the pricing plan overlay, carrying the source screen in the "from" argument.
        @Suppress("HttpUrlsUsage")
        val pricingPlanDeepLink = "quarotro://app/pricingPlan?${fromArg.name}={${fromArg.name}}"
    }
}
