package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType.ChargingOnly
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType.ParkAndCharge
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
import kotlin.time.DurationUnit
import kotlin.time.toDuration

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
    val startTime: ParkingTime,
    val endTime: ParkingTime,
    val confirmState: MutableState<Boolean>,
    val onResult: (Any?, Any?) -> Unit,
    val onSubmit: ParkAndChargeStarter
) : () -> Unit {
    override fun invoke() {

        when (selectedFlowType) {
            is ParkAndCharge -> {
                // The request is built inside run so that a missing area, car or parking account
                // yields null, and then nothing is submitted.
                val request = run {
                    val clock = handler.clock
                    val state = handler.uiState.value

                    val area = state.parkingArea ?: return@run null
                    val car = state.selectedCar ?: return@run null
                    val parkingAccount = state.selectedParkingAccount ?: return@run null

                    // Each call reads the clock separately, so the end timestamp and the duration
                    // can come from slightly different instants.
                    val timestamp = handler.chargingRepo.durationSelection.value.endTimestamp(currentTime(clock))
                    val selectedDurationMillis =
                        handler.chargingRepo.durationSelection.value.durationMillis(currentTime(clock))
                    // The conversion truncates to whole minutes, so 90,500 ms becomes 1 minute.
                    val durationMinutes =
                        selectedDurationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                    val priceInfo = handler.uiState.value.parkingPricePriceBreakDown

                    // The free-parking flag is true when the price total is missing, zero or
                    // negative, when the car has ANPR on, or when the area is free parking. A
                    // missing country code is sent as an empty string.
                    CancelParkAndCharge.Request(
                        handler.phoneProvider.get(),
                        parkingAccount.id,
                        parkingAccount.parkingUserId,
                        parkingAccount.toPaymentType(),
                        car.licenseNumber,
                        car.countryCode ?: "",
                        car.nickName,
                        (priceInfo?.total ?: 0.0) <= 0.0 || car.isAnprOn || area.isFreeParking,
                        handler.parkingTypeProvider.get(),
                        area.id,
                        area.type,
                        area.number,
                        null,
                        area.countryCode ?: "",
                        parkingAccount.parkingUserId,
                        timestamp,
                        null,
                        startTime,
                        endTime,
                        area.isAdHoc(),
                        null,
                        parkingAccount.isPrivate(),
                        null,
                        null,
                        durationMinutes,
                        null,
                        parkingAccount.isActive(),
                        area.name,
                        area.signatureCode,
                        area.location,
                        area.displayArea()
                    )
                }
                // A null request ends the click silently, with no error shown.
                if (request != null) {
                    onSubmit.invoke(request)
                }
            }
            is ChargingOnly -> {
                // The polling config is sent before the branch, so the price lookup path and the
                // direct confirm path both see the same interval, timeout and warning flag.
                handler.onEvent(
                    ConfirmChargingEvent.UpdatePollingConfig(
                        PollingConfig(pollIntervalMs, timeoutMs, showWarning = showWarning)
                    )
                )
                // Charging only asks for confirmation when the selected car has no ongoing parking
                // and the add-parking warning has not been turned off.
                if (showWarning || selectedFlowType.manuallySelected || (handler.ongoingParkingRepo.ongoingParkings()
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
                    handler.loadPriceInfo(
                        plugId,
                        plugStatus?.requiresDuration == true,
                        startTime,
                        endTime,
                        ConfirmCallback(onResult, 0)
                    )
                } else {
                    // This path skips the price lookup and only flips the confirm flag.
                    confirmState.value = true
                }
            }
        }
    }
}
