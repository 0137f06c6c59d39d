/*
 * Lists the navigation outcomes a payment screen can emit, sealed so that a when over it covers
 * every case.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel

public sealed interface PaymentNavigationEvent {

    /**
     * Object cases are single instances, while data class cases compare equal by their fields.
     */
    public data object OnBack : PaymentNavigationEvent
    public data object None : PaymentNavigationEvent
    public data object OnDismiss : PaymentNavigationEvent

    /**
     * Carries both result keys and the billing and payment context; either billing account id and
     * the profile id may be null.
     */
    public data class OnNavigatePaymentMethodScreen(
        val paymentsResultKey: ResultKey,
        val reuseMoPResultKey: ResultKey,
        val parkingUserId: Long,
        val privateBillingAccountId: Long?,
        val businessBillingAccountId: Long?,
        val paymentDevices: List<ArgModel.PaymentDeviceV2>,
        val paymentProfileId: String?,
    ) : PaymentNavigationEvent

    public data class OnOpenExternalUrl(val url: String) : PaymentNavigationEvent

    public data class OnNavigateToAddEmployeeScreen(val parkingUserId: Long) : PaymentNavigationEvent

    public data class OnNavigateToBusinessPaymentSettingsScreen(
        val navigationSource: String,
        val billingAccountId: Long,
    ) : PaymentNavigationEvent
}
