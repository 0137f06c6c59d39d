/*
 * Forwards progress from a progress control to a wheel listener. setProgress marks tracking as
 * active, calls onWheelMoved with the duration and starts the tracker taken from the factory's
 * promo on the first call. hide marks tracking as inactive and calls onWheelReleased. The tracking
 * state is exposed through enabledState as a read-only flow.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class DurationTracker(trackerFactory: FallbackTrackerProvider, durationMutator: WheelScreenActionHandler.Listener) : ProgressControl {
	/**
	 * Set by the first setProgress call and never reset here, so tracker.start() runs at most once
	 * per instance.
	 */
	public var hasStarted: Boolean = false
	public val durationMutator: WheelScreenActionHandler.Listener
	public val tracker: ParkingTimerListener
	public val trackingState: MutableStateFlow<Boolean>
	public val trackingFlow: StateFlow<Boolean>
	init {
		this.durationMutator = durationMutator
		this.tracker = trackerFactory.promo
		this.trackingState = MutableStateFlow(false)
		this.trackingFlow = this.trackingState.asStateFlow()
	}

	override fun hide() {
		var value: Boolean
		// Retries compareAndSet until it succeeds; the target is the constant false, so the loop
		// ends with the state set to false.
		do {
			value = this.trackingState.value
		} while (!this.trackingState.compareAndSet(value, false))

		this.durationMutator.onWheelReleased()
	}

	override fun setProgress(duration: Float) {
		var value: Boolean
		do {
			value = this.trackingState.value
		} while (!this.trackingState.compareAndSet(value, true))

		this.durationMutator.onWheelMoved(duration)
		if (!this.hasStarted) {
			this.hasStarted = true
			this.tracker.start()
		}
	}

	override val enabledState: StateFlow<Boolean>
		get() = this.trackingFlow

	public interface DurationMutator {
		public abstract fun updateDuration(duration: Float)
		public abstract fun stop()
	}

	public interface Tracker {
		public abstract fun start()
	}
}
