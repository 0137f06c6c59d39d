package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the bucket parking flow's router for the flow's navigation.
 */
class RouterViewModel(internal val router: ParkingFlowRouter) : ViewModel()
