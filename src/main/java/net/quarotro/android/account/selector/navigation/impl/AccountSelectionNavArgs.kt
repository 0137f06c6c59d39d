/*
 * Declares the navigation arguments of the account selection route. Each optional argument has a
 * default, so a caller may omit it, while the result key has none.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The companion holds the shared argument definitions that the routes and the destination read by
 * name.
 */
interface AccountSelectionNavArgs {
    companion object {
        /**
         * The string arguments are nullable and default to null. The boolean flags default to
         * false.
         */
        val selectedAccountIdArg = navArgument("selectedAccountId") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
        val persistParkingArg = navArgument("persistAsPreferredForParking") {
            type = NavType.BoolType
            defaultValue = false
        }
        val persistChargingArg = navArgument("persistAsPreferredForCharging") {
            type = NavType.BoolType
            defaultValue = false
        }
        val navigationSourceArg = navArgument("navigationSource") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
        val constraintsArg = navArgument("constraints") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
        /**
         * This argument is neither nullable nor defaulted, so navigation to the route must supply
         * it.
         */
        val resultKeyArg = navArgument("resultKey") {
            type = NavType.StringType
        }
    }
}
