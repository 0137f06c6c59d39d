package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * View model exposing the multi-type flow's input, so that the flow's navigator and page reach the
 * instance its view model is given (as UpdateSetParkingFlowStorageHolder does for the set update).
 */
class ParkingEventHandlerHolder(val storage: ParkingEventHandler) : ViewModel()

@Composable
fun rememberParkingEventHandler(): ParkingEventHandler =
    hiltViewModel<ParkingEventHandlerHolder>().storage
