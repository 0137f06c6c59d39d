package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel

/**
 * Records the parking-start analytics event, then emits a start-parking navigation event built
 * from the current selection.
 */
class ParkingConfirmationUpdater(
    val parkingConfirmationViewModel: ParkingConfirmationViewModel,
    val stateFlow: MutableState<ParkingConfirmationState>
) : () -> Unit {

    override fun invoke() {
        val viewState = stateFlow.value.details
        with(parkingConfirmationViewModel) {
            val paymentMethod = viewState.trackingMopDescription
            val parkingSelection = tracker
            val area = parkingSelection.areaProvider.currentArea()
            val customerType =
                if (viewState.isPrivateAccount) ParkingStartEvent.CustomerType.Private.PRIVATE
                else ParkingStartEvent.CustomerType.Corporate.CORPORATE
            val parkingStartEvent =
                ParkingStartEvent(
                    parkingType = area.parkingTypes?.firstOrNull()?.name,
                    avoidPriceDetails = false,
                    isDubAllowed = true,
                    isDubAllowedReason = null,
                    isMobileCheckoutAllowed = null,
                    mopType = paymentMethod,
                    customerType = customerType,
                    parkingAreaId = area.areaId,
                    parkingAreaType = area.areaType
                )

            parkingSelection.analyticsRecorder.track(parkingStartEvent)

            val handler = parkingHandler
            handler.navigationEvents.update {
                val savedState = handler.savedState
                val parkingType = handler.parkingTypeSelection.selectedType.value
                val input = handler.inputHolder.inputData
                    ?: throw IllegalStateException("Input data has to be provided by this time")
                val car = handler.vehicleRepository.selectedVehicle().value!!
                val selectedArea = handler.areaProvider.currentArea()
                val account = handler.accountRepository.account.value!!
                val timeState = handler.timeSelection.timeState
                val timeSelection = timeState.selection.value
                val clock = handler.clock
                val endTime = ParkingTimeCalculator.endTimeMillis(timeSelection, Clocks.now(clock))
                val stationId = handler.chargingSelection.selectedStation.state.value?.stationId
                // A stored EV plug only applies to areas with EV charging
                val evcPlugId = if (savedState.contains("selected-evc-plug") && selectedArea.hasEvCharging()) {
                    savedState.getLong("selected-evc-plug")
                } else {
                    savedState.remove("selected-evc-plug")
                    null
                }
                // Duration is rounded down to whole minutes, for example 5,999,999 ms becomes 99.
                val durationMinutes =
                    ParkingTimeCalculator.durationMillis(timeState.selection.value, Clocks.now(clock))
                        .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                val priceState = handler.priceRepository.getState().stateFlow.value.priceState
                val availablePrice = priceState as? PriceState.Available
                val formattedPrice = if (availablePrice != null) {
                    val offer = availablePrice.offer
                    PriceFormatter.format(offer.price, offer.currency, "--")
                } else {
                    null
                }
                // Parking counts as free when the available price is zero or less, a missing price
                // counting as 0, or for an electric car or a free-parking area.
                val isFree = (availablePrice != null && (availablePrice.offer.price ?: 0.0) <= 0.0) ||
                    car.isElectric || selectedArea.hasFreeParking
                val requestId = handler.requestIdProvider.newId()
                val paymentType = AccountPayments.paymentType(account)
                val formattedName = selectedArea.formattedName()
                val hasEvCharging = selectedArea.hasEvCharging()
                val noteValue = handler.noteRepository.getState().stateFlow.value
                // The note is sent only when notes are enabled for this parking user.
                val note = if (handler.noteAvailability.isEnabledFor(account.parkingUserId)) noteValue else null
                OneTimeEvent(
                    ConfirmationEvent.StartParking(
                        ParkingRequest.Start(
                            requestId, account.id, account.parkingUserId, paymentType, car.licensePlate,
                            car.nickname ?: "", car.countryCode, isFree, parkingType, selectedArea.areaId,
                            selectedArea.areaType, selectedArea.areaNumber, stationId, selectedArea.address ?: "",
                            account.parkingUserId, endTime, evcPlugId, input.startTime, input.endTime,
                            hasEvCharging, note, account.isPrivate(), null, null, durationMinutes,
                            formattedPrice, account.isActive(), selectedArea.displayName, selectedArea.code,
                            selectedArea.location, formattedName
                        )
                    )
                )
            }
        }
    }
}
