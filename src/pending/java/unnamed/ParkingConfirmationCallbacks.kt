package unnamed

import android.content.Context

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import androidx.compose.material3.SheetState

class ParkingConfirmationCallbacks(
    override val onCancelClick: () -> Unit,
    override val onDismiss: () -> Unit,
    override val onPrimaryAction: () -> Unit,
    override val onEditText: StringAction,
    override val onAccountSelected: (Long) -> Unit,
    onRemoveConfirmed: (Long) -> Unit,
    dialogState: DialogState,
    model: ParkingConfirmationViewModel,
    context: Context,
    sheetState: SheetState,
    navigationEvents: NavigationEvents
) : ConfirmationScreenCallbacks {
    /**
     * Removal goes through a dialog, so onRemoveConfirmed runs only after the user confirms it.
     */
    override val onRemoveClick: () -> Unit = ParkingPlateCallbackAction(dialogState, onRemoveConfirmed)
    override val onDurationChanged: (Long) -> Unit = CodeScannerStarter(model, context, sheetState)
    override val onTimeChanged: (Long) -> Unit = TimeChangeAction(model, navigationEvents)
    /**
     * The integer arguments 1 and 0 choose which action ModelAction and ConfirmationModelAction
     * apply to the model.
     */
    override val onPlugSelected: (Long) -> Unit = ModelAction(model, 1)
    override val onLongPressed: (Long) -> Unit = ConfirmationModelAction(model, 0)
}
