/*
 * Routes each PaymentNavigationEvent to one of the callbacks given at construction, so the caller
 * supplies all navigation, closing and URL opening. The payment-method event forwards seven values
 * to onReuseMoPConfirmed. The add-employee and business-settings events each forward a single Long
 * id. The URL event hands its url to the injected UriHandler.
 */
package net.quarotro.android.corporate.feature.subscription.overview.navigation

import androidx.compose.ui.platform.UriHandler
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel
import unnamed.PaymentNavigationEvent
import unnamed.ResultKey

class SubscriptionOverviewEventHandler(
    private val onReuseMoPConfirmed: (ResultKey, ResultKey, Long, Long?, Long?, String?, List<ArgModel.PaymentDeviceV2>) -> Unit,
    private val onPaymentMethodSelected: (Long) -> Unit,
    private val onDeviceSelected: (Long) -> Unit,
    private val onUrlOpened: UriHandler,
    private val onCloseRequested: () -> Unit,
    private val onBackRequested: () -> Unit,
) {
    /**
     * Each event goes to exactly one callback; None does nothing.
     */
    fun handle(cb: PaymentNavigationEvent) {
        when (cb) {
            is PaymentNavigationEvent.OnNavigatePaymentMethodScreen -> {
                // Argument order must match the callback's parameter list. First come the payments
                // result key and the reuse-MoP result key, then parkingUserId. Next are the
                // private and business billing account ids and paymentProfileId, which may be
                // null, and last the list of payment devices.
                onReuseMoPConfirmed(
                    cb.paymentsResultKey,
                    cb.reuseMoPResultKey,
                    cb.parkingUserId,
                    cb.privateBillingAccountId,
                    cb.businessBillingAccountId,
                    cb.paymentProfileId,
                    cb.paymentDevices
                )
            }

            is PaymentNavigationEvent.OnNavigateToAddEmployeeScreen -> {
                // The add-employee event passes its parkingUserId to onPaymentMethodSelected.
                onPaymentMethodSelected.invoke(cb.parkingUserId)
            }

            is PaymentNavigationEvent.OnNavigateToBusinessPaymentSettingsScreen -> {
                // The business-settings event passes its billingAccountId to onDeviceSelected.
                onDeviceSelected.invoke(cb.billingAccountId)
            }

            is PaymentNavigationEvent.OnOpenExternalUrl -> {
                onUrlOpened.openUri(cb.url)

            }

            // OnDismiss and OnBack are separate cases. OnDismiss calls onCloseRequested, while
            // OnBack calls onBackRequested.
            PaymentNavigationEvent.OnDismiss -> {
                onCloseRequested()
            }

            PaymentNavigationEvent.None -> Unit
            PaymentNavigationEvent.OnBack -> onBackRequested()
        }
    }
}
