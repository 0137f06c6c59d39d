package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingNavigationImpl

/**
 * The update charging flow as its graph builder sees it: the flow's routes, the child navigations
 * (end time picker, update-parking step), the flow's view model and the dismissal of the whole flow.
 */
interface UpdateChargingFlowHost {
    val nodes: NavRoutePair5
    val updateParkingNavigation: UpdateParkingNavigationImpl
    val dateTimePickerNavigation: DateTimePickerNavigation
    val getCommonViewModel: @Composable () -> UpdateChargingFlowViewModel

    fun dismissEntireFlow()
}
