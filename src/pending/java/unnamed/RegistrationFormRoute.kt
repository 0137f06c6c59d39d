package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The corporate registration form, with the form entered so far and the navigation source.
 */
object RegistrationFormRoute : NavRoute by createRouteDefaults(
    route = "corporateRegistrationForm",
    mandatoryArgs = listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
)
