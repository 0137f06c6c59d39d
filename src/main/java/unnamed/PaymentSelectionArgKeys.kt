/*
 * Declares the typed navigation arguments of a payment-selection destination, each a
 * NamedNavArgument built by navArgument under its string name. Navigation matches arguments by
 * these names, so renaming one changes which value a destination reads.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object PaymentSelectionArgKeys {
    /**
     * Each argument sets its type; the optional ones are nullable and absent by default.
     */
    @JvmField
    val onlyShowMitKey: NamedNavArgument = navArgument("onlyShowMit") { type = NavType.BoolType }

    @JvmField
    val selectedDeviceIdKey: NamedNavArgument = navArgument("selectedDeviceId") { type = NavType.StringType; nullable = true; defaultValue = null }

    /**
     * StringListType carries a list of strings, so one argument holds every accepted payment
     * method.
     */
    @JvmField
    val acceptedPaymentMethodsKey: NamedNavArgument = navArgument("acceptedPaymentMethods") { type = NavType.StringListType; nullable = true; defaultValue = null }

    @JvmField
    val acceptedCardNetworksKey: NamedNavArgument = navArgument("acceptedCardNetworks") { type = NavType.StringListType; nullable = true; defaultValue = null }

    /**
     * The Boolean flags set no default, so a caller must supply each one when navigating.
     */
    @JvmField
    val showB2cKey: NamedNavArgument = navArgument("showB2c") { type = NavType.BoolType }

    @JvmField
    val showB2bKey: NamedNavArgument = navArgument("showB2b") { type = NavType.BoolType }

    @JvmField
    val informationTextKey: NamedNavArgument = navArgument("informationText") { type = NavType.StringType; nullable = true; defaultValue = null }

    @JvmField
    val showNotAcceptedKey: NamedNavArgument = navArgument("showNotAccepted") { type = NavType.BoolType }

    /**
     * resultKey and from are non-nullable strings with no default, so they are required as well.
     */
    @JvmField
    val resultKeyArg: NamedNavArgument = navArgument("resultKey") { type = NavType.StringType }

    @JvmField
    val fromKey: NamedNavArgument = navArgument("from") { type = NavType.StringType }
}
