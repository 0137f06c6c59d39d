package unnamed

import androidx.compose.runtime.Composable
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
        // A null car hides the sheet, and a non-null car shows it with that car's menu.
        ModalBottomSheet(
            visibility = if (car == null) RallyBottomSheetEvent.HIDDEN else RallyBottomSheetEvent.VISIBLE,
            true,
            onDismiss = onCancel,
            content = {
                if (car != null) {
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
        // The title is the car's string form, and each action captures this same car for its
        // callback.
        ActionButtons.ActionBar(
            modifier = Modifier.fillMaxWidth(1F),
            null,
            title = "$car",
            primaryAction = RallyActionSheetAction(
                style = ActionType.DEFAULT,
                slot = ActionSlot.SECONDARY,
                data = ActionButtonState(
                    text = stringRes(StringKeys.vehiclemanagement_context_menu_edit_vehicle),
                    onClick = { onEditCar(car) },
                ),
                null,
            ),
            secondaryAction = RallyActionSheetAction(
                style = ActionType.DESTRUCTIVE,
                slot = ActionSlot.SECONDARY,
                data = ActionButtonState(
                    text = stringRes(StringKeys.vehiclemanagement_context_menu_delete_vehicle),
                    onClick = { onDeleteCar(car) },
                ),
                null,
            ),
            tertiaryAction = RallyActionSheetAction(
                style = ActionType.DEFAULT,
                slot = ActionSlot.TERTIARY,
                data = ActionButtonState(
                    text = stringRes(StringKeys.vehiclemanagement_context_menu_cancel),
                    onClick = onCancel,
                ),
                null,
            )
        )
    }
}
