package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

/**
 * Host contract; viewModelFactory builds the view model inside composition.
 */
// (The park-by-order extend flow's navigation, ParkByOrderExtendNavigation in its callers, declared nowhere: the
// flow starts from a parking id, LongValueListener2.onLongValue, its callers' startFlow; viewModelFactory is the
// composable the compiled Function2<Composer, Int, ...> stood for.)
interface ActionTarget : LongValueListener2 {
    val parkingState: DurationRoutes
    val navigationState: EventListener2
    fun onDismiss()
    fun onBack()
    val paymentFlow: UpdateNavigationListener
    val viewModelFactory: @Composable () -> ParkByOrderExtendViewModel
    val timeProvider: ScreenActions4
}
