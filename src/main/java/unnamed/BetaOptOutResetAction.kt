package unnamed

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.update

/**
 * The debug menu's "Employee beta" switch turned off: the opt-out channel is stored, as the
 * employee channel's switch stores its channel (EmployeeToggleAction), and the state re-read.
 */
class BetaOptOutResetAction(val viewModel: ChannelSelectionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.configBehavior.putString("employee-beta-opt-out", "20990101")
        viewModel.stateFlow.update { viewModel.configBehavior.getAllEntries().toImmutableMap() }
    }
}
