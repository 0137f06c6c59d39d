/*
 * Records the chosen device id, finds that device in the current state, reports its type to the
 * tracker and submits it.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import unnamed.CorporateReuseB2CMoPScreenState

internal fun CorporateReuseB2CMoPViewModel.selectPaymentDevice(id: Long) {
    // Stores the selected id atomically
    do {
        val oldId = selectedId.value
        val newId = id
    } while (!selectedId.compareAndSet(oldId, newId))
    // first throws NoSuchElementException if no listed device has this id.
    val paymentMethod = state.value
        .paymentDevices
        .first {
            it.id == id
        }

    tracker
        .showMessage(paymentMethod.type)

    submitSelectedMoP(paymentMethod)
}
