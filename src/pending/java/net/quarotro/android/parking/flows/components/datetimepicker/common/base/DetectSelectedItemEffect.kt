package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.common.ui.utils.performHapticFeedback
import unnamed.IndexCallback3

internal fun DetectHapticEffect(
    shouldHaptic: Boolean,
    indexCallback: IndexCallback3,
    selectedItem: Int?,
    onSelected: State<(Int?) -> Unit>,
) {
    // Haptic feedback fires before the selection callback.
    if (shouldHaptic) {
        indexCallback.performHapticFeedback()
    }
    // A null selection is passed through unchanged.
    onSelected.value(selectedItem)
}
