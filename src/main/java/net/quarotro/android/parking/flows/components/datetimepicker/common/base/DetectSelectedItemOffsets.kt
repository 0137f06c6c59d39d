/*
 * Forwards offset items to the current callback, replacing null with an empty map.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.runtime.State

internal fun onOffsetItemsChanged(
    items: Map<Int, Float>?,
    onOffsetItems: State<(Map<Int, Float>) -> Unit>,
) {
    onOffsetItems.value(
        items ?: emptyMap(),
    )
}
