package unnamed

/**
 * Registration form type is required; the navigation source argument is optional.
 */
data object InvoiceDeliveryEntrypoint : TextProvider2 by createNavRoute(
    route = "invoiceDelivery",
    requiredArguments =
    listOf(
        RegistrationFormNavType,
    ),
    optionalArguments =
    listOf(
        NavigationSourceSavedStateKey,
    ),
)
