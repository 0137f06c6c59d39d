package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.UpdatedState
import kotlinx.coroutines.flow.FlowCollector

internal data class AnchorsCollector(
    val callback: UpdatedState<(USMapContentSheetAnchors) -> Unit>
) : FlowCollector<USMapContentSheetAnchors> {
    override suspend fun emit(value: USMapContentSheetAnchors) {
        // Reads the latest callback on every value, so a callback swapped after collection started
        // is still used.
        callback.getValue()(value)
    }
}
