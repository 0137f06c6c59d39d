/*
 * Declares the registration form's navigation: nullable string arguments for organization name and
 * id, and an Entrypoint whose TextProvider2 is delegated to createRouteDefaults for
 * "registrationForm", with parking-user id and navigation source as optional arguments.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed interface RegistrationEntrypoints {
    companion object RegistrationArgs {
        val organizationNameArg = navArgument("organizationName") { type = NavType.StringType; nullable = true }
        val organizationIdArg = navArgument("organizationId") { type = NavType.StringType; nullable = true }
    }

    data object Entrypoint : RegistrationEntrypoints, TextProvider2 by createRouteDefaults(
        "registrationForm",
        optionalArgs = listOf(
            ParkingUserArgs.parkingUserIdKey,
            NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
        ),
    )
}
