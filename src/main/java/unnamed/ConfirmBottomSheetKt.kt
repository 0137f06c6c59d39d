package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The account selector's context menu: updating the account's payment method (then [onConfirm])
 * or cancelling. Every way out hides the keyboard and marks the sheet hidden.
 */
@Composable
internal fun ConfirmBottomSheet(onConfirm: () -> Unit, state: MutableState<RallyBottomSheetEvent>, keyboardController: SoftwareKeyboardController?) {
  val currentEvent = state.value
  // The hide action is rebuilt only when the keyboard controller changes.
  val onHide: () -> Unit = remember(keyboardController) {
    {
      keyboardController?.hide()
      state.value = RallyBottomSheetEvent.HIDDEN
    }
  }
  // Passes the current event together with fixed flags true and false.
  ModalBottomSheet(currentEvent, true, false, onHide) {
    val onUpdatePaymentMethod: () -> Unit = remember(keyboardController, state, onConfirm) {
      {
        keyboardController?.hide()
        // Marks the sheet hidden before onConfirm runs, so the callback sees the new state.
        state.value = RallyBottomSheetEvent.HIDDEN
        onConfirm()
      }
    }
    val onCancel: () -> Unit = remember(keyboardController, state) {
      {
        keyboardController?.hide()
        state.value = RallyBottomSheetEvent.HIDDEN
      }
    }
    ActionBar(
      modifier = Modifier.fillMaxWidth(),
      title = stringResource(R.string.account_selector_context_menu_title),
      actionOne = RallyActionSheetAction(
        ActionType.DEFAULT,
        ActionSlot.SECONDARY,
        ActionButtonState(stringResource(R.string.account_selector_context_menu_update_mop), onUpdatePaymentMethod),
      ),
      actionTwo = RallyActionSheetAction(
        ActionType.DEFAULT,
        ActionSlot.TERTIARY,
        ActionButtonState(stringResource(R.string.account_selector_context_menu_cancel), onCancel),
      ),
    )
  }
}
