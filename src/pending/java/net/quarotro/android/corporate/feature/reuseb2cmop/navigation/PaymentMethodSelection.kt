package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.ConsumableEvent
import unnamed.CorporateNavigationEvent2
import unnamed.PaymentMethodState
import unnamed.PaymentSheetResult

private fun CorporateReuseB2CMoPViewModel.onPaymentMethodSelected(paymentMethodType: String) {
    // The state is reset before the key check, so it also happens when no result key is pending.
    paymentMethodStateFlow.update { PaymentMethodState.None2 }

    val resultKey = pendingResultKey

    if (resultKey != null) {
        val result = PaymentSheetResult.PaymentMethodSelected(
            payment = paymentMethodType,
        )
        eventFlow.update { ConsumableEvent(CorporateNavigationEvent2.OnDismissEvent) }
        navResultSender.send(resultKey, result)
    } else {
        // The selected type string is passed on as the payment method id.
        handleMissingResultKey(paymentMethodId = paymentMethodType)
    }
}
