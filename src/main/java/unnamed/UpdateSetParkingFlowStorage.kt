package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * The set update flow's input, stored by the flow's navigation before it navigates and read by
 * the update page and the flow's view model.
 */
class UpdateSetParkingFlowStorage {
    private var input: UpdateSetParkingFlowContract.InputData? = null

    fun setSelection(input: UpdateSetParkingFlowContract.InputData) {
        this.input = input
    }

    fun get(): UpdateSetParkingFlowContract.InputData? = input
}

/**
 * View model exposing the set update flow's storage, so that the flow's navigation and pages
 * reach the instance the flow's view model is given.
 */
class UpdateSetParkingFlowStorageHolder(val storage: UpdateSetParkingFlowStorage) : ViewModel()

@Composable
fun rememberOngoingParkingStorage(): UpdateSetParkingFlowStorage =
    hiltViewModel<UpdateSetParkingFlowStorageHolder>().storage
