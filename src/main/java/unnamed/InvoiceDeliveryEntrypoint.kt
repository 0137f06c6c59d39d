/*
 * Declares the invoiceDelivery route, which needs the registration form argument and may take a
 * navigation source.
 */
package unnamed

data object InvoiceDeliveryEntrypoint : TextProvider2 by createRouteDefaults(
    route = "invoiceDelivery",
    mandatoryArgs =
    listOf(
        CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE,
    ),
    optionalArgs =
    listOf(
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
    ),
)
