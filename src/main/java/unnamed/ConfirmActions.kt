package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler

/**
 * The confirmation's row callbacks (declared nowhere; written from its caller, the page's body,
 * which builds it once per handler and plug from the page's arguments and hands it to the section and option contents
 * as their ChargingCallbacks). The plug rows go to the plug list; the charging area's row hands the area the flow was
 * opened for (parkingAreaId, the router's area) to onAreaInfoPressed. The car row hands the car it shows
 * (the handler's selected car as the vehicle management's identifier, VehicleMapper.toManagementVehicle; none when
 * no car is selected) to the vehicle selection; the payment row opens the account selection, whose source
 * (OptionHolder, the navigator's PaymentSelectionSource) no line states: it hands the first case, which the
 * navigator does not read. The park-and-charge sections' car and charging account rows go the same ways; their parking
 * rows' members and the parking area's (String) wait: their pages are not in the graph.
 */
class ConfirmActions(
    val handler: ConfirmChargingHandler,
    val plugId: Long,
    val parkingAreaId: Long,
    val plugStatus: PlugStatusInfo?,
    val isEndTimeBased: Boolean,
    val onSelectPlugPressed: () -> Unit,
    val onSelectPaymentPressed: (OptionHolder) -> Unit,
    val onAreaInfoPressed: (Long) -> Unit,
    val onNavigateToSelectVehicle: (VehicleIdentifierImpl?) -> Unit,
    val uiState: State<ConfirmChargingViewState>,
    val onParkingAreaInfoSelected: (String) -> Unit,
) : ChargingCallbacks {
    override fun onPlugSelected() = onSelectPlugPressed()

    override fun onPlugInfoSelected() = onSelectPlugPressed()

    override fun onChargingAreaInfoSelected() = onAreaInfoPressed(parkingAreaId)

    override fun onChargingAccountSelected() = onPaymentInfoSelected()

    override fun onChargingAddMopSelected() {}

    override fun onParkingAccountSelected() {}

    override fun onParkingAddMopSelected() {}

    override fun onParkingAreaInfoSelected() {}

    override fun onVehicleSelected() = onCarInfoSelected()

    override fun onChargingSelected() {}

    override fun onNoParkingSelected() {}

    override fun onCarInfoSelected() = onNavigateToSelectVehicle(uiState.value.selectedCar?.let(VehicleMapper::toManagementVehicle))

    override fun onPaymentInfoSelected() = onSelectPaymentPressed(OptionHolder.None2)

    override fun onMopSelected() {}
}
