package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Corporate payment methods offering the B2C means of payment for reuse; the form, user and reuse data are required, the source and result key optional.
 */
object PaymentMethodsRoute : NavRoute by createRouteDefaults(
    route = "corporatePaymentMethods",
    mandatoryArgs = listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, SavedStateKeys.parkingUserIdKey, ReusableStateHolder.reuseKey),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, NavResultKeys.ResultKeyIdKeys.resultKeyIdArg),
)
