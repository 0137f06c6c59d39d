/*
 * Shows a modal bottom sheet of actions for one car. The sheet is visible exactly while a non-null
 * car is passed in, and its content is an action bar with edit, delete and cancel entries. Edit
 * and delete hand the car back to the caller's callbacks. Cancel and dismissing the sheet both
 * call onCancel, so the sheet stays open until the caller passes null again.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import net.quarotro.android.carrepo.models.Car
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

object CarMenus {

    @JvmStatic
    @Composable
    fun CarBottomSheet(
        car: Car?,
        onEditCar: (Car) -> Unit,
        onDeleteCar: (Car) -> Unit,
        onCancel: () -> Unit,
    ) {
        // The event is derived from car alone: null gives HIDDEN and anything else gives VISIBLE.
        // Visibility therefore follows the caller's state, not any state held here.
        ModalBottomSheet(
            event = if (car == null) RallyBottomSheetEvent.HIDDEN else RallyBottomSheetEvent.VISIBLE,
            isDismissible = true,
            onDismissRequest = onCancel,
            content = {
                if (car != null) {
                    // car is checked again here so the smart cast allows building the menu. With
                    // null, the sheet gets empty content.
                    CarContextMenuContent(
                        car = car,
                        onEditCar = onEditCar,
                        onDeleteCar = onDeleteCar,
                        onCancel = onCancel,
                    )
                }
            },
        )
    }

    @JvmStatic
    @Composable
    fun CarContextMenuContent(
        car: Car,
        onEditCar: (Car) -> Unit,
        onDeleteCar: (Car) -> Unit,
        onCancel: () -> Unit,
    ) {
        // The title is the car's toString() text. Edit and delete share the secondary slot, with
        // delete marked destructive. Cancel takes the tertiary slot and receives onCancel itself,
        // while the other two capture car in their lambdas.
        ActionBar(
            modifier = Modifier.fillMaxWidth(1F),
            leadingIcon = null,
            title = "$car",
            actionOne = RallyActionSheetAction(
                type = ActionType.DEFAULT,
                slot = ActionSlot.SECONDARY,
                button = ActionButtonState(
                    label = stringRes(StringKeys.vehiclemanagement_context_menu_edit_vehicle),
                    onClick = { onEditCar(car) },
                ),
                testTag = null,
            ),
            actionTwo = RallyActionSheetAction(
                type = ActionType.DESTRUCTIVE,
                slot = ActionSlot.SECONDARY,
                button = ActionButtonState(
                    label = stringRes(StringKeys.vehiclemanagement_context_menu_delete_vehicle),
                    onClick = { onDeleteCar(car) },
                ),
                testTag = null,
            ),
            actionThree = RallyActionSheetAction(
                type = ActionType.DEFAULT,
                slot = ActionSlot.TERTIARY,
                button = ActionButtonState(
                    label = stringRes(StringKeys.vehiclemanagement_context_menu_cancel),
                    onClick = onCancel,
                ),
                testTag = null,
            )
        )
    }
}
