package unnamed

import androidx.compose.material.DrawerValue

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.update

import net.quarotro.android.main.menu.rightmenu.MenuViewModel
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.parking.flows.startstop.price.PriceUiState
import androidx.compose.runtime.MutableState

/**
 * Runs one of several actions; [type] selects which one, [target] and [argument] are its inputs.
 */
class ActionInvoker8(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any> {

    /**
     * Menu click variant: type 1 passes the item's value to the click callback.
     */
    constructor(onClick: Function1<*, *>, item: MenuViewModel.MenuItemData) : this(1, item, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Each branch casts target and argument to the types it expects; a mismatch throws
        // ClassCastException.
        return when (type) {
            0 -> {
                val value = target as DrawerValue
                val confirmStateChange = argument as Function1<DrawerValue, Boolean>
                DrawerStateHolder(value, confirmStateChange)
            }
            1 -> {
                (argument as Function1<Any?, Any?>).invoke((target as MenuViewModel.MenuItemData).value)
                Unit
            }
            2 -> {
                val viewModel = target as StartStopParkingConfirmationViewModel
                val state = (argument as MutableState<*>).value as StartStopParkingConfirmationState
                val analyticsContext = viewModel.analyticsContext
                val label = state.label
                val area = analyticsContext.parkingAreaInput.area
                // A selected state is reported as a private customer, otherwise corporate.
                val customerType = if (state.isSelected) {
                    ParkingStartEvent.CustomerType.Private
                } else {
                    ParkingStartEvent.CustomerType.Corporate
                }
                // The analytics event is sent before the start action is queued, even if building
                // the request later throws.
                analyticsContext.analyticsRecorder.track(
                    ParkingStartEvent(
                        area.parkingTypes?.firstOrNull()?.name,
                        true,
                        state.visibility,
                        null,
                        null,
                        label,
                        customerType,
                        area.areaId,
                        area.areaType,
                    )
                )
                val handler = viewModel.parkingHandler
                // The start request is built inside update, so it reads the handler's state at the
                // moment the event is replaced.
                handler.events.update {
                    val timeSelection = handler.timeSelection.state
                    val storage = handler.storage
                    val clock = handler.clock
                    val inputState = handler.inputState
                    val parkingArea = inputState.parkingArea
                        ?: throw IllegalStateException("ParkingArea has to be provide by this time")
                    // Parking type falls back to the area's first type; an area with none fails
                    // here.
                    val parkingType = (inputState.input
                        ?: throw IllegalStateException("Input data has to be provided by this time")).parkingType
                        ?: parkingArea.parkingTypes?.firstOrNull()
                        ?: error("parking area with no type. area.id: ${parkingArea.areaId}")
                    val input = inputState.input
                        ?: throw IllegalStateException("Input data has to be provided by this time")
                    // Both a selected car and an account must already be loaded; null values
                    // throw.
                    val car = handler.carRepository.selectedCar().value!!
                    val account = handler.accountRepository.account.value!!
                    val endTimeSelection = timeSelection.source.value
                    // A selection whose duration is zero counts as no end time.
                    val endTime = if (endTimeSelection != EndTimeSelection.NotSelected &&
                        endTimeSelection.durationMillis(ClockUtils.toEpochMillis(clock)) != 0L
                    ) {
                        endTimeSelection.endTimeMillis(ClockUtils.toEpochMillis(clock))
                    } else {
                        null
                    }
                    // A stored plug only applies to areas that support charging
                    val selectedPlugId = if (storage.contains("selected-evc-plug") && parkingArea.supportsCharging()) {
                        storage.getLong("selected-evc-plug")
                    } else {
                        storage.remove("selected-evc-plug")
                        null
                    }
                    val durationLimits = handler.durationLimits.state.flow.value as? DurationLimitsState.Available
                    // Milliseconds truncate to whole minutes, so 90,500 ms gives 1.
                    val durationMinutes = timeSelection.source.value
                        .durationMillis(ClockUtils.toEpochMillis(clock))
                        .toDuration(DurationUnit.MILLISECONDS)
                        .inWholeMinutes
                        .toInt()
                    val priceState = (handler.priceProvider.priceState.flow.value as Pair<*, *>).first as PriceUiState
                    val priceData = priceState.priceBlock as? PriceBlockBasicState.Data
                    val formattedPrice = priceData?.let { PriceFormatter.format(it.price, it.currency, "--") }
                    // Free when the shown price is zero or missing, the car is exempt, or the area
                    // is free.
                    val isFree = (priceState.priceBlock is PriceBlockBasicState.Data &&
                        ((priceState.priceBlock as PriceBlockBasicState.Data).price ?: 0.0) <= 0.0) ||
                        car.isExempt || parkingArea.isFree
                    val requestId = handler.idGenerator.next()
                    // Without an end time the default duration is added to now.
                    val fallbackEndTime = endTime ?: (ClockUtils.toEpochMillis(clock) + ParkingDefaults.defaultDurationMillis)
                    val reference = handler.referenceField.state.text.value as String?
                    val allowedReference = if (handler.referenceAvailability.isAvailable(account.parkingUserId)) reference else null
                    // Limits stay null unless the limits state is Available.
                    val minDurationMinutes = durationLimits?.let {
                        it.minDurationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                    }
                    val maxDurationMinutes = durationLimits?.let {
                        it.maxDurationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                    }
                    val startRequest = ParkingRequest.StartParking(
                        requestId,
                        account.id,
                        account.parkingUserId,
                        account.toPaymentType(),
                        car.licensePlate,
                        car.nickname ?: "",
                        car.countryCode,
                        isFree,
                        parkingType,
                        parkingArea.areaId,
                        parkingArea.areaType,
                        parkingArea.operatorId,
                        null,
                        parkingArea.displayName ?: "",
                        account.parkingUserId,
                        fallbackEndTime,
                        selectedPlugId,
                        input.startOption,
                        input.stopOption,
                        parkingType == ParkingType.EVC_TIME,
                        allowedReference,
                        account.isPrivate(),
                        minDurationMinutes,
                        maxDurationMinutes,
                        durationMinutes,
                        formattedPrice,
                        account.isActive(),
                        parkingArea.code,
                        parkingArea.externalId,
                        parkingArea.location,
                        parkingArea.displayLabel(),
                    )
                    Event(ParkingAction.Start(startRequest))
                }
                Unit
            }
            else -> {
                // Dismisses first so the callback runs after the dialog is gone.
                val dialog = target as DialogController
                val onDismissed = argument as Function0<*>
                dialog.dismiss()
                onDismissed.invoke()
                Unit
            }
        }
    }
}
