/*
 * Starts a charging session by building a start request from the current selections in uiState and
 * posting it through chargingRepo. A non-success result puts an error into the shared presenter
 * state and stops there. A success waits a second, stores the new session id with the default
 * state, then counts ongoing sessions and passes both to onChargingSuccess.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.AddressSearchResult
import unnamed.ChargingRepo.ChargingAreaResult.ChargingAreaSuccess
import unnamed.endTime
import unnamed.toEpochMillis

@Suppress("LongParameterList")
internal suspend fun ConfirmChargingHandler.startChargingSessionLambda(
    chargingModeIsChargeEnd: Boolean,
    chargingStartMillis: Long,
    currentLocation: AddressSearchResult?,
    parkingLocation: AddressSearchResult?,
    onChargingSuccess: (chargingSessionId: Long, numberOfParkingSessions: Int) -> Unit,
) {
    val presenterState = state
    val chargingRepo = chargingRepo
    val clock = clock

    // Only in charge-end mode is the end time derived from the user's time selection against the
    // clock's current millis; otherwise the request carries no end date.
    val chargingEndMillis = if (chargingModeIsChargeEnd) {
        chargingTimeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis())
    } else {
        null
    }
    val chargingSessionId = chargingRepo.postStartCharging(
        request = StartChargingRequest(
            parkingUserId = uiState.value.selectedChargingAccount?.parkingUserId ?: 0L,
            parkingAreaId = uiState.value.chargingAreaInfo?.id ?: 0L,
            parkingAreaNumber = uiState.value.chargingAreaInfo?.areaNumber ?: 0L,
            parkingAreaCountryCode = uiState.value.chargingAreaInfo?.countryCode.orEmpty(),
            parkingType = ParkingType.NORMAL_TIME,
            carCountryCode = uiState.value.selectedCar?.countryCode,
            carLicenseNumber = uiState.value.selectedCar?.licenseNumber,
            evcPlugId = chargingStartMillis,
            endDate = chargingEndMillis,
            startDate = clock.toEpochMillis(),
            latitude = currentLocation?.latitude,
            longitude = currentLocation?.longitude,
            pointerLatitude = parkingLocation?.latitude,
            pointerLongitude = parkingLocation?.longitude,
            allowSimultaneousParking = true,
            supportsChargingRetries = true,
        ),
    ).let { startChargingResponse ->
        when (startChargingResponse) {
            is ChargingAreaSuccess -> startChargingResponse.data.id

            else -> {
                // Any result other than ChargingAreaSuccess clears the session id, shows the error
                // state and returns, so the callback never runs for a failed start.
                presenterState.update { state ->
                    state.copy(uiState = ConfirmState.Error(message = "Start Charging error"), chargingSessionId = null)
                }
                return
            }
        }
    }

    @Suppress("MagicNumber")
    delay(1000)

    // The id stored here is the same one later handed to the callback.
    presenterState.update { it.copy(uiState = ConfirmState.Default, chargingSessionId = chargingSessionId) }

    // Only chargings whose derived status is START_REQUEST, START_SUCCESSFUL or START_FAILED are
    // counted.
    val numberOfActiveChargingSessions = chargingRepo.ongoingChargings.value.count { charging ->
        charging.derivedStatus.value == ChargingStatus.START_REQUEST ||
            charging.derivedStatus.value == ChargingStatus.START_SUCCESSFUL ||
            charging.derivedStatus.value == ChargingStatus.START_FAILED
    }
    // Parking orders of area type EVC are excluded, so two matching chargings plus one non-EVC
    // parking order give a total of three.
    val numberOfActiveParkingSessions = ongoingParkingRepo.observeOrders().value
        .count { it.areaType != OngoingParkingAreaType.EVC }

    onChargingSuccess(chargingSessionId, numberOfActiveChargingSessions + numberOfActiveParkingSessions)
}
