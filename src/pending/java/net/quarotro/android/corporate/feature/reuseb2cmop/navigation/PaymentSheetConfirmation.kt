package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.ConsumableEvent
import unnamed.CorporateNavigationEvent2
import unnamed.PaymentSheetResult

private fun CorporateReuseB2CMoPViewModel.confirmPaymentSheet() {
    val resultKey = pendingResultKey
    // Without a pending key, no dismiss event is emitted and handleMissingResultKey gets a null
    // id.
    if (resultKey != null) {
        val result = PaymentSheetResult.Dismissed
        // The dismiss event is published before the Dismissed result is sent. Any unconsumed event
        // is replaced.
        eventFlow.update { ConsumableEvent(CorporateNavigationEvent2.OnDismissEvent) }
        navResultSender.send(resultKey, result)
    } else {
        handleMissingResultKey(paymentMethodId = null)
    }
}
