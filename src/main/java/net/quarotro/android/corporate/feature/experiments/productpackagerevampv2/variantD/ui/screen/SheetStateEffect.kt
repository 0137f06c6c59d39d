package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.ComposeState
import unnamed.MutableValue

// Forwards the current sheet visibility to the registered callback
internal suspend fun SheetStateEffect(sheetState: MutableValue<(Boolean) -> Unit>, isOpen: ComposeState<Boolean>) {
    // Reads both values at call time, so the latest callback receives the latest visibility.
    sheetState.value(isOpen.value)
}
