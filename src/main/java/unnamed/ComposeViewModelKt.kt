package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * The report-failed-stop flow's parking storage, kept by the current view model store owner (a hilt view model
 * holding it).
 */
@Composable
fun viewModel(): OngoingParkingDataStorage {
  // Fails fast with IllegalStateException when no owner is provided in composition.
  val owner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  }

  return hiltViewModel<ComposeViewModelHolder>(owner).viewModel
}
