package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The routes of payment settings' change and add payment method pages (declared nowhere; written
 * from the graph builder's registrations and the pages' reads): both take the billing account id
 * and the calling screen.
 */
object PaymentMethodRoutes {
    val changePaymentMethod: NavRoute =
        createRouteDefaults("changePaymentMethod", listOf(PaymentSettingsArguments.billingId, PaymentSettingsArguments.from))
    val addPaymentMethod: NavRoute =
        createRouteDefaults("addPaymentMethod", listOf(PaymentSettingsArguments.billingId, PaymentSettingsArguments.from))
}
