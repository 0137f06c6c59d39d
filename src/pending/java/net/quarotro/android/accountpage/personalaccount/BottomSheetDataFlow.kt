package net.quarotro.android.accountpage.personalaccount

import unnamed.CollectableFlow
import unnamed.SelectableValue
import unnamed.StateFlowWrapper
import unnamed.ValueCollector

/**
 * Maps the screen state to the bottom sheet event it carries.
 */
class BottomSheetDataFlow(
        private val upstream: StateFlowWrapper<SelectableValue>
) : CollectableFlow<PersonalAccountEvent.ShowBottomSheetError?> {
    override suspend fun collect(collector: ValueCollector<PersonalAccountEvent.ShowBottomSheetError?>) {
        // Each collection wraps the downstream collector, so mapping happens per upstream value
        // with no buffering.
        upstream.collect(BottomSheetDataCollector(collector) as ValueCollector<SelectableValue>)
    }
}
