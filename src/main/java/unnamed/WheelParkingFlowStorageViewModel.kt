package unnamed

import androidx.lifecycle.ViewModel

/**
 * Keeps the wheel parking flow's storage for as long as the entry that holds this view model.
 */
class WheelParkingFlowStorageViewModel(val storage: WheelParkingFlowStorage) : ViewModel()
