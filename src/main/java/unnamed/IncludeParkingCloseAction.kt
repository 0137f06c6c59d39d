package unnamed

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel

/**
 * The include-parking page's back (declared nowhere; written from its caller, IncludeParkingComposable, which builds
 * it with the flag "a plug is picked that needs no duration", the flow's view model and the page's close): when the
 * page came straight from the plug pick, the view model's back deselects the plug (ChargingFlowViewModel.onBackPress),
 * then the page closes. The top bar's close is the same action (its own, IncludeParkingSelectAction, added only the
 * page's tracking, declared nowhere).
 */
class IncludeParkingCloseAction(
    private val fromPlugPick: Boolean,
    private val viewModel: ChargingFlowViewModel,
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (fromPlugPick) {
            viewModel.onBackPress()
        }
        onClose()
    }
}
