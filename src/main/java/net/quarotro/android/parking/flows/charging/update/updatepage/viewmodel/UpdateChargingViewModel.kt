/*
 * Builds the state of the page that changes a charging session's end time. It combines four
 * handler streams into one StateFlow of UpdateChargingState: wheel readiness, the chosen time, the
 * price state and the min/max warning. The wheel callbacks write into the time selection's state.
 * That change flows back through the combine into a new page state. The state is shared in the
 * given scope only while it has subscribers.
 */
package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel

import kotlin.time.Clock
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.TimeSpec
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.ChargingPriceHandler
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl
import unnamed.AllowedDurationChipViewModel2
import unnamed.AllowedDurationPresenter
import unnamed.ChargingSessionTracker
import unnamed.ChargingUpdateDependencies
import unnamed.ChargingUpdateState
import kotlinx.coroutines.CoroutineScope
import unnamed.PriceResult
import unnamed.PriceState
import unnamed.UpdateChargingFlow
import unnamed.endTime
import unnamed.toEpochMillis
import unnamed.floatToFixedLong
import unnamed.remainingMillis
import unnamed.roundToMinute

class UpdateChargingViewModel(
	private val wheelHandler: ChargingUpdateState,
	private val priceHandler: ChargingPriceHandler,
	minMaxHandler: AllowedDurationChipViewModel2,
	private val timeSelectionUserChoice: TimeSelectionImpl,
	internal val updateWheelTrackingHandler: ChargingSessionTracker,
	internal val modifyParkingHandler: ChargingUpdateDependencies,
	internal val endTimePickerHandler: AllowedDurationPresenter,
	private val clock: Clock,
	private val sharedViewModelScope: CoroutineScope,
	inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
) {

	val chargingSessionInfo = inputData.chargingSessionInfo
	private val sessionConfig = inputData.sessionConfig

	val state: StateFlow<UpdateChargingState>

	/**
	 * areaId and areaNumber fall back to 0 when the session lacks them. endChanged compares the
	 * session's endDate with the selection's end time, resolved against the current clock.
	 * updateAvailable reads the price handler's current value, not the priceState argument, and is
	 * false while that value is null or an Error.
	 */
	private fun createState(
		readyToUpdate: Boolean,
		timeSelection: TimeSpec,
		priceState: PriceState,
		warning: MinMaxWarning,
	) = UpdateChargingState(
		areaId = chargingSessionInfo.areaId ?: 0L,
		areaNumber = chargingSessionInfo.areaNumber ?: 0L,
		minMaxWarning = warning,
		endChanged = chargingSessionInfo.endDate != timeSelection.endTime(clock.toEpochMillis()),
		readyToUpdate = readyToUpdate,
		updateAvailable = priceHandler.state.value.priceDetailsInfo != null && priceHandler.state.value.priceDetailsInfo !is PriceResult.Error,
		priceState = priceState,
		isSEDAArea = sessionConfig.isEnabled,
		timeSelection = timeSelection,
	)

	init {
		// The initial value is built from each source's current value, so state holds a full page
		// state before the combine first emits.
		state = combine(
			wheelHandler.ready,
			timeSelectionUserChoice.timeSelection,
			priceHandler.state,
			minMaxHandler.warningFlow,
			::createState
		).stateIn(
			scope = sharedViewModelScope,
			started = SharingStarted.WhileSubscribed(),
			initialValue = createState(
				readyToUpdate = wheelHandler.ready.value,
				timeSelection = timeSelectionUserChoice.timeSelection.value,
				priceState = priceHandler.state.value,
				warning = minMaxHandler.warningFlow.value,
			)
		)
	}

	// (The knob's callbacks, which the page calls and nothing declares, written as the
	// start/stop update page's view model has them.)

	/**
	 * While the wheel turns its value is the selection (a negative value counts as 0 for the
	 * angle) and the wheel is active.
	 */
	fun onWheelSpin(value: Float) {
		// The wheel is marked active before the selection is written. The flag is cleared only
		// after the settled value in onWheelSpinEnd, so it covers every value written during a
		// drag.
		wheelHandler.isWheelActive = true
		timeSelectionUserChoice.state.update {
			// For value -2.5f, the first argument becomes 0f while floatToFixedLong still receives
			// -2.5f unclamped.
			TimeSpec.Duration(value.coerceAtLeast(0f), floatToFixedLong(value))
		}
	}

	/**
	 * On release the wheel settles on the selection the limits allowed, rounded to the minute.
	 */
	fun onWheelSpinEnd() {
		// The settled value is the time left from now to the selection's end, rounded to the
		// minute. That settled value replaces the raw wheel float.
		val settledMillis = timeSelectionUserChoice.timeSelection.value
			.remainingMillis(clock.toEpochMillis())
			.roundToMinute()
		timeSelectionUserChoice.state.update { TimeSpec.Duration(settledMillis) }
		wheelHandler.isWheelActive = false
	}
}
