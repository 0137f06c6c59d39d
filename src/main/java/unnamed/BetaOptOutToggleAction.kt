package unnamed

/**
 * The debug menu's "Employee beta" switch turned on: the opt-out channel is taken off (kind 2 of
 * the R8-merged SwitchThunk, out of the build for its Braze kinds).
 */
class BetaOptOutToggleAction(val viewModel: ChannelSelectionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectChannel("employee-beta-opt-out")
    }
}
