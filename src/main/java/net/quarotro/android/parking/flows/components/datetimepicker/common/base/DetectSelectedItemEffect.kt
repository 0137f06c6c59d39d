/*
 * Plays an optional light haptic tick, then passes the selected index, which may be null, to the
 * callback currently held in onSelected.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import net.quarotro.android.parking.flows.common.ui.utils.performLightHapticFeedback

internal fun DetectHapticEffect(
    shouldHaptic: Boolean,
    indexCallback: HapticFeedback,
    selectedItem: Int?,
    onSelected: State<(Int?) -> Unit>,
) {
    if (shouldHaptic) {
        indexCallback.performLightHapticFeedback()
    }
    onSelected.value(selectedItem)
}
