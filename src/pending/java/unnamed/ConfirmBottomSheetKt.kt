package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
internal fun ConfirmBottomSheet(onConfirm: () -> Unit, state: MutableState<RallyBottomSheetEvent>, contentState: ContentState?) {
  val currentEvent = state.value
  // The hide action is rebuilt only when contentState changes.
  val onHide = remember(contentState) { BottomSheetHideAction3(contentState, state) }
  // Passes the current event together with fixed flags true and false.
  ModalBottomSheet(currentEvent, true, false, onHide) {
    AccountSelectorContent(contentState, state, onConfirm)
  }
}
