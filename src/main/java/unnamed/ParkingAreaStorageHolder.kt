package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

/**
 * View model exposing the multi-choice flow's input (the parent area whose choices its page lists),
 * so that the flow's navigator and page reach the instance its view model is given (as
 * ParkingAreaIdStorageHolder does for the Barcelona flow).
 */
class ParkingAreaStorageHolder(val storage: LongWrapper) : ViewModel()

/** The multi-choice flow's input (declared nowhere; written from its navigation and page). */
@Composable
fun rememberParkingAreaStorage(): LongWrapper =
    hiltViewModel<ParkingAreaStorageHolder>().storage
