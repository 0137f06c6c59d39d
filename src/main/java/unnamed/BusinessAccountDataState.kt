/*
 * Immutable snapshot of an account, its corporate subscription overview, B2C payment-device
 * availability and a status banner, where every field has a default.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

data class BusinessAccountDataState(
    val account: Account? = null,
    val subscriptionOverviewData: CorporateSubscriptionOverviewDataModel? = null,
    val reuseB2CMoPData: PaymentDeviceAvailability = PaymentDeviceAvailability.NotAvailable,
    val accountStatusBanner: MoPData? = null,
)
