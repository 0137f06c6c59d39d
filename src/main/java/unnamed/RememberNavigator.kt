package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation

/**
 * The park-by-order flow's router, as its navigation's remember function reads it (declared nowhere: the router the
 * navigation takes there), from the view model that holds the activity's router.
 */
@Composable
fun rememberNavigator(): ParkByOrderFlowNavigation = hiltViewModel<ParkByOrderRouterViewModel>().router
