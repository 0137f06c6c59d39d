package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * View model exposing the start/stop update flow's storage, so that the flow's navigation and
 * pages reach the instance the flow's view model is given.
 */
class UpdateFlowStorageHolder(val storage: UpdateFlowStorage) : ViewModel()

@Composable
fun rememberParkingStorage(): UpdateFlowStorage = hiltViewModel<UpdateFlowStorageHolder>().storage
