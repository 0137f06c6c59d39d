/*
 * Plain holder of five values for a charging start flow: two TimeSelectionUserChoiceImpl, a
 * ScreenContent3, an AnalyticsWrapper and a Clock.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl

class ChargingStartDependencies(
    val allowedDurationHandler: ScreenContent3,
    val timeSelectionUserChoice: TimeSelectionUserChoiceImpl,
    val mutator: TimeSelectionUserChoiceImpl,
    val chargingEndTimeTracker: AnalyticsWrapper,
    val clock: Clock,
)
