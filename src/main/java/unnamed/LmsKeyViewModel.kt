package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model exposing the multi-choice flow's input (the parent area whose choices its page lists),
 * so that the flow's navigator and page reach the instance its view model is given (as
 * ParkingAreaIdStorageHolder does for the Barcelona flow).
 */
class LmsKeyViewModel(val wrapper: LongWrapper) : ViewModel()
