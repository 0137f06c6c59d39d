/*
 * Forwards each anchor value that a flow emits to the callback the Compose State holds at that
 * moment.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal data class AnchorsCollector(
    val callback: State<(USMapContentSheetAnchors) -> Unit>
) : FlowCollector<USMapContentSheetAnchors> {
    override suspend fun emit(value: USMapContentSheetAnchors) {
        // The value is read on every emit, so a swapped callback takes effect without restarting
        // collection.
        callback.value(value)
    }
}
