package unnamed

import androidx.lifecycle.ViewModel

/**
 * Keeps one [OngoingParkingDataStorage] for as long as its view model store owner lives.
 */
class ComposeViewModelHolder(val viewModel: OngoingParkingDataStorage) : ViewModel()
