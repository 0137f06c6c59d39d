package unnamed

/**
 * Navigating here requires BILLING_ACCOUNT_ID; the navigation source is optional.
 */
object BusinessPaymentSettingsSingleMopRoute : AppRoute by createRoute(
    page = "BusinessPaymentSettingsScreenSingleMop",
    mandatoryArguments = listOf(BILLING_ACCOUNT_ID),
    optionalArguments = listOf(NAVIGATION_SOURCE_KEY)
)
