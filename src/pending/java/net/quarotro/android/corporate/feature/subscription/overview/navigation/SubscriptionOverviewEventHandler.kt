package net.quarotro.android.corporate.feature.subscription.overview.navigation

import unnamed.ActionLambda
import unnamed.BusinessPaymentNavigation
import unnamed.PaymentNavigationEvent
import unnamed.PaymentsResultNavigation
import unnamed.UrlRouter

class SubscriptionOverviewEventHandler(
    private val onReuseMoPConfirmed: PaymentsResultNavigation,
    private val onPaymentMethodSelected: ActionLambda,
    private val onDeviceSelected: BusinessPaymentNavigation,
    private val onUrlOpened: UrlRouter,
    private val onCloseRequested: () -> Unit,
    private val onBackRequested: () -> Unit,
) {
    /**
     * Each event goes to exactly one callback; None2 does nothing.
     */
    fun handle(cb: PaymentNavigationEvent) {
        when (cb) {
            is PaymentNavigationEvent.OnNavigatePaymentMethodScreen -> {
                // The seven event fields are passed positionally, so this order must match the
                // callback's parameter order.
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
                onPaymentMethodSelected.invoke(cb.parkingUserId)
            }

            is PaymentNavigationEvent.OnNavigateToBusinessPaymentSettingsScreen -> {
                onDeviceSelected.invoke(cb.billingAccountId)
            }

            is PaymentNavigationEvent.OnOpenExternalUrl -> {
                // The URL is passed to the router as given, with no checks here.
                onUrlOpened.openUrl(cb.url)

            }

            // Dismiss and back are distinct events with separate callbacks, so closing and
            // stepping back can behave differently.
            PaymentNavigationEvent.OnDismiss -> {
                onCloseRequested()
            }

            PaymentNavigationEvent.None2 -> Unit
            PaymentNavigationEvent.OnBack -> onBackRequested()
        }
    }
}
