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
 * The park-and-charge request (written from src/outside's ChargingConfirmAction.2.kt) is a set parking's start request
 * (ParkingRequest.Set: the piece's CancelParkAndCharge.Request, its fields in order; isCharging false, the parking
 * half, and isMastercardSonic false put in their places); the parking time is the handler's
 * parkingTimeSelectionUserChoice (the piece's chargingRepo.durationSelection), read with clock.toEpochMillis(); the
 * area's fields under their names (isAdHoc is declared nowhere: isWs30Flow keeps its default, true, read nowhere;
 * displayArea() is operatorNameSafe, as the set start passes it); the car's state code is carStateCode (the piece
 * passes its nickname there, as no start does). onSubmit (the first commit's ParkAndChargeStarter, declared nowhere)
 * is the page's onStartParkingRequest, which the charging graph hands to the start-parking navigation; the charging
 * starts once the parking has (ChargingFlowNavGraph).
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
                    val timestamp = handler.parkingTimeSelectionUserChoice.timeSelectionState.value.endTime(clock.toEpochMillis())
                    val selectedDurationMillis =
                        handler.parkingTimeSelectionUserChoice.timeSelectionState.value.remainingMillis(clock.toEpochMillis())
                    // The conversion truncates to whole minutes, so 90,500 ms becomes 1 minute.
                    val durationMinutes =
                        selectedDurationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                    val priceInfo = handler.uiState.value.parkingPricePriceBreakDown

                    // The free-parking flag is true when the price total is missing, zero or
                    // negative, when the car has ANPR on, or when the area is free parking. A
                    // missing country code is sent as an empty string.
                    ParkingRequest.Set(
                        handler.phoneProvider.getPhoneNumber(),
                        parkingAccount.id,
                        parkingAccount.parkingUserId,
                        parkingAccount.toPaymentType(),
                        car.licenseNumber,
                        car.countryCode ?: "",
                        car.carStateCode,
                        (priceInfo?.total ?: 0.0) <= 0.0 || car.isAnprOn || area.freeParkingArea,
                        handler.parkingTypeProvider.parkingType,
                        area.id,
                        area.areaType,
                        area.areaNumber,
                        null,
                        area.areaCountryCode ?: "",
                        parkingAccount.parkingUserId,
                        timestamp,
                        null,
                        startTime,
                        endTime,
                        true,
                        false,
                        null,
                        parkingAccount.isPrivate(),
                        null,
                        null,
                        durationMinutes,
                        null,
                        parkingAccount.isActive(),
                        false,
                        area.areaName,
                        area.signageAreaCode,
                        area.areaDisplayPoint,
                        area.operatorNameSafe
                    )
                }
                // A null request ends the click silently, with no error shown.
                if (request != null) {
                    onSubmit.invoke(request)
                }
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
