package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionHolder

class AllowedDurationPresenter(
	val allowedDurationHandler: UpdateFlowAllowedDurationHandler,
	val timeSelection: TimeSelectionHolder,
	val mutator: TimeSelectionHolder,
	val clock: Clock
) : TimeSelectionListener {
	/**
	 * Every selection replaces the state with an end time, dropping any earlier choice.
	 */
	override fun onTimeSelected(time: Long) {
		mutator.state.update {
			TimeSpec.EndTime(time)
		}
	}
}
