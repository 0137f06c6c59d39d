/*
 * Cold flow that collects the screen-state StateFlow each time it is collected. It passes every
 * state through BottomSheetDataCollector, which emits the ShowBottomSheetError the state carries,
 * or null.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActionResult2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the screen state to the bottom sheet event it carries.
 */
class BottomSheetDataFlow(
        private val upstream: StateFlow<ActionResult2<Unit, PersonalAccountEvent, Nothing>>
) : Flow<PersonalAccountEvent.ShowBottomSheetError?> {
    override suspend fun collect(collector: FlowCollector<PersonalAccountEvent.ShowBottomSheetError?>) {
        upstream.collect(BottomSheetDataCollector(collector))
    }
}
