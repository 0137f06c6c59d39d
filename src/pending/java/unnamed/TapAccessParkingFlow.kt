package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel

/**
 * Contract between the tap access flow screen and its navigation and actions.
 */
interface TapAccessParkingFlow {
    fun getUiState(): NavRoutes7
    fun getViewModel(): Function2<Composer, Int, TapAccessParkingFlowViewModel>
    fun getSelectedAreaFlow(): Navigator2
    fun getFlowSettings(): FlowSettings
    fun getSelectedCarFlow(): Navigator2
    fun getAccountSelectionNavigation(): AccountSelectionFlowNavigation
    fun setSelectedCarId(value: String?)
    fun onNavigateBack()
    fun onOpenAreaClick(parkingAreaId: TypedNavigator)
    fun onSelectCarClick(carId: Long)
    /**
     * The time range is given as a start and an end value.
     */
    fun onTimeRangeApply(startTime: Long, endTime: Long)
    fun onCloseClicked()
}
