package unnamed

import androidx.lifecycle.ViewModel

/**
 * Hands the home the factory of its ongoing parking navigation (MainContainerNavHost), with the
 * ongoing parkings it looks parkings up in.
 */
class OngoingParkingNavigationViewModel(ongoingParkingRepo: PurchaseOrderRepository) : ViewModel() {
    val factory: StatusListener.NavigationFactory = StatusListener.NavigationFactory { parkingNav, onSuccess ->
        OngoingParkingNavigation(parkingNav, onSuccess, ongoingParkingRepo)
    }
}
