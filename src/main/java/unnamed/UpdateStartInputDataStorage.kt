package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The space selector's store for the confirmation's input (ParkingAreaViewModel), kept as a view model as its start
 * input's store is (WrappedInstance, StartInputDataStorageProvider), so the navigator and the selector page share it.
 */
class WrappedUpdateInstance(val instance: ParkingAreaViewModel) : ViewModel()

@Composable
fun rememberUpdateStartInputDataStorage(): ParkingAreaViewModel = hiltViewModel<WrappedUpdateInstance>().instance
