package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.SheetState

// Closes the sheet before the back action goes on
internal suspend fun u.closeBeforeBack() {
    // Suspends until the sheet state's c call returns, then lets the back action run.
    this.c()
}
