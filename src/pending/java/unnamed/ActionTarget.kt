package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

/**
 * Host contract; viewModelFactory builds the view model from a Composer and an Int.
 */
interface ActionTarget {
    val parkingState: DurationRoutes
    val navigationState: EventListener2
    fun onDismiss()
    fun onBack()
    val paymentFlow: UpdateNavigationListener
    val viewModelFactory: Function2<Composer, Int, ParkByOrderExtendViewModel>
    val timeProvider: ScreenActions4
}
