package net.quarotro.android.accountpage.personalaccount

import unnamed.SelectableValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the screen event downstream when it is a [PersonalAccountEvent.ShowBottomSheetError], else null.
 */
class BottomSheetDataCollector(
        private val downstream: FlowCollector<PersonalAccountEvent.ShowBottomSheetError?>
) : FlowCollector<SelectableValue> {
    override suspend fun emit(value: SelectableValue) {
        // Every other screen event becomes null, which hides the bottom sheet rather than skipping
        // the emission.
        downstream.emit(value.screenEvent as? PersonalAccountEvent.ShowBottomSheetError)
    }
}
