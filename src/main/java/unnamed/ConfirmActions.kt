package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler

/**
 * The charging confirmation's row callbacks (declared nowhere; charging26: written from its caller, the page's body,
 * which builds it once per handler and plug from the page's arguments and hands it to the section and option contents
 * as their ChargingCallbacks). The plug rows go to the plug list; the charging area's row hands the area the flow was
 * opened for (parkingAreaId, the router's area) to onAreaInfoPressed. The payment, vehicle and parking members take
 * arguments (the payment and vehicle pages' (Int), the parking area's String) that no line in the tree states; their
 * pages wait with the navigator's sub-navigations (ParkingFlowNavigator2.2.kt) and the graph hands { } for them, so
 * here they do nothing.
 */
class ConfirmActions(
    val handler: ConfirmChargingHandler,
    val plugId: Long,
    val parkingAreaId: Long,
    val plugStatus: PlugStatusInfo?,
    val isEndTimeBased: Boolean,
    val onSelectPlugPressed: () -> Unit,
    val onSelectPaymentPressed: (Int) -> Unit,
    val onAreaInfoPressed: (Long) -> Unit,
    val onNavigateToSelectVehicle: (Int) -> Unit,
    val uiState: State<ConfirmChargingViewState>,
    val onParkingAreaInfoSelected: (String) -> Unit,
) : ChargingCallbacks {
    override fun onPlugSelected() = onSelectPlugPressed()

    override fun onPlugInfoSelected() = onSelectPlugPressed()

    override fun onChargingAreaInfoSelected() = onAreaInfoPressed(parkingAreaId)

    override fun onChargingAccountSelected() {}

    override fun onChargingAddMopSelected() {}

    override fun onParkingAccountSelected() {}

    override fun onParkingAddMopSelected() {}

    override fun onParkingAreaInfoSelected() {}

    override fun onVehicleSelected() {}

    override fun onChargingSelected() {}

    override fun onNoParkingSelected() {}

    override fun onCarInfoSelected() {}

    override fun onPaymentInfoSelected() {}

    override fun onMopSelected() {}
}
