package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * State of one run of the update charging flow: the input the flow's navigation stores before it
 * navigates, read by the update page and the flow's view model.
 */
class InputStorage {
    private var value: UpdateChargingFlow.UpdateChargingFlowInputData? = null

    fun set(value: UpdateChargingFlow.UpdateChargingFlowInputData?) {
        this.value = value
    }

    fun get(): UpdateChargingFlow.UpdateChargingFlowInputData? = value
}

/**
 * View model exposing the update charging flow's storage, so that the flow's navigation and page
 * reach the instance the flow's view model is given.
 */
class InputStorageHolder(val storage: InputStorage) : ViewModel()

@Composable
fun rememberInputStorage(): InputStorage = hiltViewModel<InputStorageHolder>().storage
