/*
 * Implements DurationUpdater by replacing whatever state mutator holds with an end-time spec built
 * from the given time; the previous state is discarded rather than merged.
 */
package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl

class AllowedDurationPresenter(
	val allowedDurationHandler: UpdateFlowAllowedDurationHandler,
	val timeSelection: TimeSelectionImpl,
	val mutator: TimeSelectionImpl,
	val clock: Clock
) : DurationUpdater {
	override fun setAllowedDuration(time: Long) {
		mutator.state.update {
			TimeSpec.EndTime(time)
		}
	}
}
