/*
 * Finishes a payment method choice. It clears the payment method state, then hands the type back
 * to a waiting caller and dismisses, or moves on when no result key is set.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.SingleEvent as ConsumableEvent
import unnamed.CorporateNavigationEvent2
import unnamed.PaymentMethodState
import unnamed.PaymentSheetResult

internal fun CorporateReuseB2CMoPViewModel.onPaymentMethodSelected(paymentMethodType: String) {
    paymentMethodState.update { PaymentMethodState.None }

    // The property is copied to a local so the null check smart-casts it for the dispatch call.
    val resultKey = this.resultKey

    if (resultKey != null) {
        val result = PaymentSheetResult.PaymentMethodSelected(
            payment = paymentMethodType,
        )
        event.update { ConsumableEvent(CorporateNavigationEvent2.OnDismissEvent) }
        navResultSetter.dispatch(resultKey, result)
    } else {
        navigateToNextScreen(paymentMethodType = paymentMethodType)
    }
}
