package unnamed

/**
 * The debug menu's "Employee channel" switch turned off: the channel is taken off (kind 1 of the
 * R8-merged ViewModelAction in src/outside).
 */
class EmployeeResetAction(val viewModel: ChannelSelectionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.selectChannel("employee")
    }
}
