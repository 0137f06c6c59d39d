/*
 * Holds immutable UI state for a business payment settings screen. The defaults describe the first
 * frame: loading without error, with no payment device, no billing account and no unpaid invoices.
 */
package unnamed

import net.quarotro.android.payments.core.models.InfoMessage

data class BusinessPaymentSettingsSingleMopState(
	val isLoading: Boolean = true,
	val isError: Boolean = false,
	val companyName: String = "",
	val subscriptionType: String = "",
	val paymentDeviceViewState: PaymentDeviceView? = null,
	val showActionButtons: Boolean = false,
	val billingAccountId: Long? = null,
	val infoMessage: InfoMessage? = null,
	val showInvoices: Boolean = false,
	val unpaidInvoicesCount: Int = 0,
	val isMoPAdded: Boolean = false,
	val isMoPChanged: Boolean = false,
	val shouldNavigateToTopUpScreen: Boolean = false
)
