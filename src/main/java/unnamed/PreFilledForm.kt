package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * Registration form pre-filled for a chosen product package; the user id and invoice delivery are optional.
 */
object PreFilledForm : NavRoute by createRouteDefaults(
    route = "corporatePreFilledForm",
    mandatoryArgs = listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, navArgument("productPackage") { type = NavType.StringType }),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, SavedStateKeys.parkingUserIdKey, InvoiceDeliverySavedArgs.invoiceDeliveryArg),
) {
    /** The chosen product package as its JSON form. */
    val productPackageArg: NamedNavArgument
        get() = navArgument("productPackage") { type = NavType.StringType }
}
