package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType.ChargingOnly
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType.ParkAndCharge
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler

/**
 * Click handler for the charging confirm step. Invoking it either submits a park-and-charge
 * request or runs the charging-only confirmation, depending on the selected flow type.
 */
class ChargingConfirmAction(
    val selectedFlowType: ChargingStartType,
    val handler: ConfirmChargingHandler,
    val pollIntervalMs: Long,
    val timeoutMs: Long,
    val showWarning: Boolean,
    val plugStatus: PlugStatusInfo?,
    val startTime: AddressSearchResult?,
    val endTime: AddressSearchResult?,
    val confirmState: MutableState<Boolean>,
    val onResult: (Long, Int) -> Unit,
    val onSubmit: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {

        when (selectedFlowType) {
            is ParkAndCharge -> {
                // (the park-and-charge request waits: ChargingConfirmAction.2.kt)
            }
            is ChargingOnly -> {
                // Charging only asks for confirmation when the selected car has no ongoing parking
                // and the add-parking warning has not been turned off.
                if (showWarning || selectedFlowType.isManuallySelected || (handler.ongoingParkingRepo.observeOrders()
                        .value.any {
                            it.carLicensePlate == handler.uiState.value.selectedCar?.licenseNumber
                        } ||
                            handler.storage.getBoolean(
                                "charging-dont-show-add-parking-warning"
                            ))
                ) {
                    // Without a plug status, plug id 0 is used and a duration is treated as not
                    // required.
                    val plugId = plugStatus?.id ?: 0L
                    handler.startChargingSession(
                        plugId,
                        plugStatus?.requiresDuration == true,
                        startTime,
                        endTime,
                        onResult
                    )
                } else {
                    // This path skips the price lookup and only flips the confirm flag.
                    confirmState.value = true
                }
            }
        }
    }
}
