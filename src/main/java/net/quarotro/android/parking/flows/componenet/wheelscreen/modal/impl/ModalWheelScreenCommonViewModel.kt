/*
 * Holds the state of a modal wheel screen for choosing a parking time. A lazily built handler and
 * adapter are created once through a check-then-load source and then reused. An end-time picker is
 * bounded by the input's minimum and maximum durations and writes the chosen end time back into
 * the handler. tryToCreateInput must succeed before startEndTimePicker runs, because it assigns
 * the lateinit modalInput and timeSelectionUserChoice.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerResult
import androidx.lifecycle.ViewModel
import unnamed.ModalDateTimePickerRequest
import unnamed.ModalWheelScreenAdapter
import unnamed.ModalWheelScreenHolder
import unnamed.ModalWheelScreenHost
import unnamed.ParkingSelection
import unnamed.SuspendCheckSource
import unnamed.TimeSpec
import unnamed.VehicleSelectionContract
import unnamed.WheelScreenHandlers
import unnamed.endTime
import unnamed.getMaxDuration
import unnamed.getMinDuration
import unnamed.remainingFraction
import unnamed.toEpochMillis
import androidx.lifecycle.viewModelScope

class ModalWheelScreenCommonViewModel(
    private val sharedViewModelScope: CoroutineScope,
    private val wheelScreenHandlerFactory: ModalWheelScreenHandler.Factory,
    private val clock: Clock,
) : ViewModel() {

    init {
        // The shared scope is cancelled together with this view model's scope
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }

    lateinit var modalInput: VehicleSelectionContract

    /**
     * Read once at construction, so the picker's selectable bounds are measured from when this
     * view model was created, not from when the picker opens.
     */
    private val clockOffset = clock.toEpochMillis()

    lateinit var timeSelectionUserChoice: ModalWheelScreenHandler

    private var cachedEmbeddedInput: WheelScreenHandlers? = null

    private suspend fun tryToCreateInput(
        parkingSelection: ParkingSelection,
        vehicleInputDataSource: SuspendCheckSource,
    ): WheelScreenHandlers? {
        val check = vehicleInputDataSource.suspendCheck.invoke()
        // A failed check returns null, which is stored as the cache value, so the next provider
        // call tries again instead of reusing a failure.
        if (check.not()) return null

        val modalInput = vehicleInputDataSource.retryAction.invoke()
        this.modalInput = modalInput
        timeSelectionUserChoice =
            wheelScreenHandlerFactory.create(ModalWheelScreenHolder(this), modalInput)

        // Moving and then releasing the wheel applies the initial selection through the same path
        // a user gesture takes.
        timeSelectionUserChoice.onWheelMoved(
            parkingSelection.initialTimeSelection.remainingFraction(clock.toEpochMillis())
        )
        timeSelectionUserChoice.onWheelReleased()
        return ModalWheelScreenAdapter(this, parkingSelection)
    }

    fun accessEmbeddedInputProvider(
        request: ParkingSelection,
        modalInputProvider: SuspendCheckSource,
    ): suspend () -> WheelScreenHandlers? =
        suspend {
            // Only a non-null result is reused; a null cache means nothing was created yet or the
            // last attempt failed.
            val cached = cachedEmbeddedInput
            if (cached == null) {
                val newInput =
                    tryToCreateInput(
                        parkingSelection = request,
                        vehicleInputDataSource = modalInputProvider,
                    )
                cachedEmbeddedInput = newInput
                newInput
            } else {
                cached
            }
        }

    private val jobContainer = SerialJobContainer()

    fun startEndTimePicker(navigation: ModalWheelScreenHost) {
        jobContainer.relaunchIn(viewModelScope) {
            val currentTimeFlow = timeSelectionUserChoice.getProductList()

            val timeSpec = currentTimeFlow.value

            // For example, a minimum duration of 1,800,000 ms plus offset T gives T+1,800,000; a
            // negative sum clamps to 0, and maximum is never below minimum.
            val minimum = (modalInput.getMinDuration() + clockOffset).coerceAtLeast(0)
            val maximum = (modalInput.getMaxDuration() + clockOffset).coerceAtLeast(minimum)

            val request = ModalDateTimePickerRequest(
                selectedTime = timeSpec.endTime(clock.toEpochMillis()),
                minimumSelectableTime = minimum,
                maximumSelectableTime = maximum,
            )
            val result = navigation.pickDateTime(request)
            // Any result other than Selection (a cancel, or none) leaves the current time selection unchanged.
            if (result is ModalDateTimePickerResult.Selection) {
                timeSelectionUserChoice.selectedTime.update {
                    TimeSpec.EndTime(result.selectedTime)
                }
            }
        }
    }
}
