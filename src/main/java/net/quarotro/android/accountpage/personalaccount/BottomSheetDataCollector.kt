package net.quarotro.android.accountpage.personalaccount

import unnamed.ActionResult2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the screen event downstream when it is a [PersonalAccountEvent.ShowBottomSheetError], else null.
 */
class BottomSheetDataCollector(
        private val downstream: FlowCollector<PersonalAccountEvent.ShowBottomSheetError?>
) : FlowCollector<ActionResult2<Unit, PersonalAccountEvent, Nothing>> {
    override suspend fun emit(value: ActionResult2<Unit, PersonalAccountEvent, Nothing>) {
        // Every other screen event becomes null, which hides the bottom sheet rather than skipping
        // the emission.
        downstream.emit(value.getData() as? PersonalAccountEvent.ShowBottomSheetError)
    }
}
