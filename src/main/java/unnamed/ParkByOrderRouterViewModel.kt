package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation

/**
 * Holds the park-by-order flow's router (the activity's) for the flow's navigation (rememberNavigator), as the other
 * flows' navigations get theirs.
 */
class ParkByOrderRouterViewModel(internal val router: ParkByOrderFlowNavigation) : ViewModel()
