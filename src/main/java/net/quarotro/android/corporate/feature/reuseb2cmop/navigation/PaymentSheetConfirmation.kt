/*
 * Closes the payment sheet without a selection. With a result key it dismisses and reports
 * Dismissed to the caller; otherwise it moves to the next screen with a null payment method type.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.SingleEvent as ConsumableEvent
import unnamed.CorporateNavigationEvent2
import unnamed.PaymentSheetResult

internal fun CorporateReuseB2CMoPViewModel.confirmPaymentSheet() {
    val resultKey = this.resultKey
    if (resultKey != null) {
        val result = PaymentSheetResult.Dismissed
        event.update { ConsumableEvent(CorporateNavigationEvent2.OnDismissEvent) }
        navResultSetter.dispatch(resultKey, result)
    } else {
        navigateToNextScreen(paymentMethodType = null)
    }
}
