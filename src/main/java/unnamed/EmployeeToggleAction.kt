package unnamed

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.update

/**
 * The debug menu's "Employee channel" switch turned on: the channel is stored with its expiry
 * date and the view model's state re-read from the store (kind 2 of the R8-merged
 * SwitchingSupplier2, out of the build for its Braze kinds).
 */
class EmployeeToggleAction(val viewModel: ChannelSelectionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.configBehavior.putString("employee", "20990101")
        viewModel.stateFlow.update { viewModel.configBehavior.getAllEntries().toImmutableMap() }
    }
}
