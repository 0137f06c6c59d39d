/*
 * Publishes a one-shot navigation event that asks the host to open the add-payment-method flow,
 * with arguments read from the view model's data provider.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.SingleEvent as ConsumableEvent
import unnamed.ResultKey
import unnamed.CorporateNavigationEvent2

internal fun CorporateReuseB2CMoPViewModel.startAddPaymentMethod() {
    // This replaces any pending event. The key string matches the one used in
    // registerPaymentsResultHandler, so the payment result can find its handler.
    event.update {
        ConsumableEvent(
            CorporateNavigationEvent2.OnNavigateToAddPaymentMethodEvent(
                resultKey = ResultKey("reuse_b2c_mop_payments_result_key", null),
                registrationFormArg = dataProvider.registrationFormArgs,
                invoiceDeliveryArg = dataProvider.invoiceDeliveryArgs,
                navigationSource = dataProvider.navigationSource,
                parkingUserId = dataProvider.parkingUserId,
            ),
        )
    }
}
