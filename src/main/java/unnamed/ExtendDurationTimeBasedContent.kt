// ParkingChargingSession is the time-based chooser's state as the build names it,
// ChargingParkingSession. (Nothing calls it: the extend renderer, ExtendDurationContentRenderer, calls the chooser.)
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased.ui.TimeBasedDurationChooser
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

/**
 * Returns a slot lambda, so the scaffold padding arrives only when the content is composed.
 */
fun ExtendDurationTimeBasedContent(
    viewModel: ChargingParkingSession,
    clock: Clock,
    navigator: DurationChooserCallbacks
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val contentModifier = Modifier
        .padding(paddingValues)

    TimeBasedDurationChooser(viewModel, clock = clock, navigator, contentModifier)
}
