package unnamed

import kotlinx.coroutines.flow.Flow

// (The park-by-order extend flow's policy-based duration handler, as DurationSelectionViewModel
// holds it; create(OperatorSource) is its implementer's createOptions (PolicyBasedDurationHandlerImpl), taking
// the policy the durations response offers and giving the chooser's states.)
// (The policy is not null, as its implementer takes it.)
fun interface CombinedFlowFactory {
    /**
     * Builds the chooser's states for the policy each time it is called.
     */
    fun createOptions(policy: DurationPolicy): Flow<DurationChooserState>
}
