package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.SheetState

// Closes the sheet before the confirm action goes on
internal suspend fun u.closeBeforeConfirm() {
    // The sheet state's c call must finish before the confirm action runs.
    this.c()
}
