/*
 * Lets duration updates drive the time selection: setting an allowed duration replaces the
 * mutator's state with an end-time spec of that many minutes.
 */
package unnamed

import kotlin.time.Clock
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl

public class UpdateStartStopParkingFlowNavigationTarget(
    @JvmField val allowedDurationHandler: UpdateFlowAllowedDurationHandler,
    @JvmField val timeSelection: TimeSelectionImpl,
    @JvmField val mutator: TimeSelectionImpl,
    @JvmField val clock: Clock,
) : DurationUpdater {
    public override fun setAllowedDuration(allowedDurationMinutes: Long) {
        // The current state is ignored, so any earlier selection is overwritten; for example, 90
        // yields TimeSpec.EndTime(90).
        mutator.state.update { TimeSpec.EndTime(allowedDurationMinutes) }
    }
}
