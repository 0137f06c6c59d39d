package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.ConsumableEvent
import unnamed.CorporateNavigationEvent2
import unnamed.navResultKeyOf

private fun CorporateReuseB2CMoPViewModel.startAddPaymentMethod() {
    // The navigation event replaces any pending, unconsumed event in eventFlow.
    eventFlow.update {
        ConsumableEvent(
            CorporateNavigationEvent2.OnNavigateToAddPaymentMethodEvent(
                resultKey = navResultKeyOf("reuse_b2c_mop_payments_result_key", null),
                registrationFormArg = argProvider.registrationFormArg(),
                invoiceDeliveryArg = argProvider.invoiceDeliveryArg(),
                navigationSource = argProvider.navigationSource(),
                parkingUserId = argProvider.parkingUserId(),
            ),
        )
    }
}
