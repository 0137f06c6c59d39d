package unnamed

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val viewModel: ChargingCardTracker,
    private val target: ChargingCardState,
    private val visibleState: MutableState<Boolean>
) : Function1<StopChargingConfirmationSheetState, Unit> {
    /**
     * The sheet's state is ignored; the cancel is tracked for the fixed target card and the dialog
     * is hidden.
     */
    override fun invoke(it: StopChargingConfirmationSheetState) {
        viewModel.trackChargingStopCancelPressed(target)
        visibleState.value = false
    }
}
