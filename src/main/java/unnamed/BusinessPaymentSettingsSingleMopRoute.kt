/*
 * Defines a NavRoute that delegates to createRouteDefaults, passing its route name, a
 * billing-account-id argument and a navigation-source saved-state key.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute

object BusinessPaymentSettingsSingleMopRoute : NavRoute by createRouteDefaults(
    "BusinessPaymentSettingsScreenSingleMop",
    listOf(BillingAccountIdArgument.BILLING_ACCOUNT_ID),
    listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY)
)
