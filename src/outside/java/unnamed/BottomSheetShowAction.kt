package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

/**
 * Runs [onConfirm] when the view model's time adjustment state is [EndTimeAdjustment.None2],
 * otherwise makes the bottom sheet visible.
 */
class BottomSheetShowAction(
    val viewModel: WalletViewModel,
    val onConfirm: () -> Unit,
    val sheetEvent: MutableState<RallyBottomSheetEvent>,
) : () -> Unit {
    /**
     * A None2 adjustment state confirms at once; any other state shows the sheet.
     */
    override fun invoke() {
        if (viewModel.timeAdjustedState == EndTimeAdjustment.None2) {
            onConfirm()
        } else {
            sheetEvent.value = RallyBottomSheetEvent.VISIBLE
        }
    }
}
