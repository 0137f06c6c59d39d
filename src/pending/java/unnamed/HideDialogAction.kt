package unnamed

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val viewModel: ChargingCardTracker,
    private val target: ChargingCardState,
    private val visibleState: MutableState<Boolean>
) : Function1<ToastMessage, Unit> {
    /**
     * The ToastMessage is ignored; the tracker is moved to the fixed target state and the dialog
     * is hidden.
     */
    override fun invoke(it: ToastMessage) {
        viewModel.updateState(target)
        visibleState.value = false
    }
}
