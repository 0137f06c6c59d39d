package unnamed

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.components.PopupData
import androidx.compose.runtime.MutableState

/**
 * A class that handles the popup data shown to the user
 *
 * @param onAdded Callback to be called when a car is added
 * @param onDeleted Callback to be called when a car is deleted
 * @param onEdited Callback to be called when a car is edited
 * @param loadingState State holding the popup, cleared once the popup has been handled
 * @param popupData The data to be shown to the user
 */
class PopupDataHandler(
    val popupData: PopupData,
    val onAdded: (Car) -> Unit,
    val onDeleted: (Car) -> Unit,
    val onEdited: (Car) -> Unit,
    val loadingState: MutableState<PopupData?>
) : () -> Unit {
    override fun invoke() {
        // Each success variant passes its car to the matching callback.
        when (val data = popupData) {
            is PopupData.AddedSuccessfully -> {
                onAdded.invoke(data.car)
            }

            is PopupData.DeletedSuccessfully -> {
                onDeleted.invoke(data.car)
            }

            is PopupData.EditedSuccessfully -> {
                onEdited.invoke(data.car)
            }

            // Nothing to do
            PopupData.Loading -> Unit
        }
        // Runs after every variant, including Loading, so the held popup is always cleared once
        // this is invoked.
        loadingState.value = null
    }

}
