package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Web page of the registration form, with the form entered so far and the navigation source.
 */
object RegistrationWebView : NavRoute by createRouteDefaults(
    route = "corporateRegistrationWebView",
    mandatoryArgs = listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
)
