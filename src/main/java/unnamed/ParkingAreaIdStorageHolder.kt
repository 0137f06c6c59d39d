package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * View model exposing the Barcelona flow's input (the area whose child areas it lists), so that
 * the flow's navigator and page reach the instance its view model is given (as
 * ParkingEventHandlerHolder does for the multi-type flow).
 */
class ParkingAreaIdStorageHolder(val storage: ParkingAreaIdStorage) : ViewModel()

@Composable
fun rememberParkingAreaIdStorage(): ParkingAreaIdStorage =
    hiltViewModel<ParkingAreaIdStorageHolder>().storage
