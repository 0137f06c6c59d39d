package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

// Forwards the current sheet visibility to the registered callback
internal suspend fun SheetStateEffect(sheetState: MutableState<(Boolean) -> Unit>, isOpen: State<Boolean>) {
    // Reads both values at call time, so the latest callback receives the latest visibility.
    sheetState.value(isOpen.value)
}
