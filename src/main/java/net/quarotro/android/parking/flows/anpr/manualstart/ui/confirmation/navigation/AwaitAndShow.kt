package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import androidx.compose.runtime.MutableState

// Waits until the view model is ready, then makes the page visible
internal suspend fun awaitAndShow(
    model: ParkingConfirmationViewModel,
    visible: MutableState<Boolean>,
) {
    // Suspends until readiness completes; if the calling coroutine is cancelled first, the page
    // never becomes visible.
    model.readiness.await()
    visible.value = true
}
