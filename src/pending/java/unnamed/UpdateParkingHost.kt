package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel

/**
 * Contract between the update parking screen and whatever drives it: state, effects, actions and a
 * few direct commands.
 */
interface UpdateParkingHost {
    val uiState: UpdateParkingUiState
    val effects: UpdateParkingEffects
    val actions: UpdateParkingActions
    suspend fun handleEvent(event: UpdateParkingEvent): Any?
    fun dismiss()
    fun clearError()
    fun showDialog(title: String, message: String)

    /**
     * Composable that supplies the view model used by the screen.
     */
    val content: @Composable () -> UpdateParkingViewModel
}
