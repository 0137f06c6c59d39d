package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

// Closes the sheet before the back action goes on
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.closeBeforeBack() {
    // Suspends until the sheet state's c call returns, then lets the back action run.
    this.hide()
}
