package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

// Closes the sheet before the confirm action goes on
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.closeBeforeConfirm() {
    // The sheet state's c call must finish before the confirm action runs.
    this.hide()
}
