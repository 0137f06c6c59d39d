/*
 * Routes one navigation event from the view model to the matching host callback.
 * Add-payment-method requests go to onPaymentResult together with the navigator, next-screen
 * requests go to onInvoiceDelivery, and dismissals go to onCancel. NoneEvent does nothing, so an
 * idle event never navigates.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import unnamed.CorporateNavigationEvent2
import unnamed.PaymentDeviceSource
import unnamed.ResultKey
import unnamed.TypedNavigator

internal suspend fun handleNavigationEvent(
    event: CorporateNavigationEvent2,
    onPaymentResult:
            (
            TypedNavigator,
            ResultKey,
            String,
            RegistrationFormArgModel,
            InvoiceDeliveryArgModel?,
            Long,
            String?,
        ) -> Unit,
    navigator: TypedNavigator,
    onInvoiceDelivery:
            (
            PaymentDeviceSource,
            String,
            Long,
            RegistrationFormArgModel,
            InvoiceDeliveryArgModel?,
        ) -> Unit,
    onCancel: () -> Unit,
) {
    when (event) {
        is CorporateNavigationEvent2.OnNavigateToAddPaymentMethodEvent -> {
            // Arguments are passed by position in the lambda's parameter order, so the event
            // fields must keep lining up with those types. The trailing String? is always null in
            // this branch.
            onPaymentResult(
                navigator,
                event.resultKey,
                event.navigationSource,
                event.registrationFormArg,
                event.invoiceDeliveryArg,
                event.parkingUserId,
                null,
            )
        }

        is CorporateNavigationEvent2.OnNavigateToNextScreenEvent -> {
            // The chosen type is wrapped in PaymentDeviceSource.Reuse. This callback gets no
            // navigator, and it takes the user id before the form arguments.
            onInvoiceDelivery(
                PaymentDeviceSource.Reuse(event.paymentMethodType),
                event.navigationSource,
                event.parkingUserId,
                event.registrationFormArg,
                event.invoiceDeliveryArg,
            )
        }

        is CorporateNavigationEvent2.OnDismissEvent -> {
            // Only the dismiss event reaches onCancel. It is the event that both result-returning
            // paths set before dispatching their result.
            onCancel.invoke()
        }

        is CorporateNavigationEvent2.NoneEvent -> {}
    }
}
