package net.quarotro.android.accountpage.personalaccount

import unnamed.SelectableValue
import unnamed.ValueCollector

/**
 * Emits the screen event downstream when it is a [PersonalAccountEvent.ShowBottomSheetError], else null.
 */
class BottomSheetDataCollector(
        private val downstream: ValueCollector<PersonalAccountEvent.ShowBottomSheetError?>
) : ValueCollector<SelectableValue> {
    override suspend fun emit(value: SelectableValue) {
        // Every other screen event becomes null, which hides the bottom sheet rather than skipping
        // the emission.
        downstream.emit(value.screenEvent as? PersonalAccountEvent.ShowBottomSheetError)
    }
}
