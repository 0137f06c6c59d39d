package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.CorporateReuseB2CMoPScreenState

private fun CorporateReuseB2CMoPViewModel.selectPaymentDevice(id: Long) {
    // Stores the selected id atomically
    do {
        val oldId = selectedIdFlow.value
        val newId = id
    } while (!selectedIdFlow.compareAndSet(oldId, newId))
    // The id is stored before this lookup. The current state must be a
    // CorporateReuseB2CMoPScreenState that holds a device with this id, or first throws.
    val paymentMethod = (screenStateHolder.state.value as CorporateReuseB2CMoPScreenState)
        .paymentDevices
        .first {
            it.paymentMethodId == id
        }

    tracker
        .track(paymentMethod.type)

    onPaymentDeviceSelected(paymentMethod)
}
