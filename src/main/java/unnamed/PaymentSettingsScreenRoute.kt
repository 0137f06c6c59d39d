/*
 * Route object whose TextProvider2 members come from route defaults for PaymentSettingsHomeScreen.
 */
package unnamed

object PaymentSettingsScreenRoute : TextProvider2 by createRouteDefaults("PaymentSettingsHomeScreen")
