package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.ongoing.ui.selections.OngoingParkingDetails
import net.quarotro.android.parking.flows.set.ongoing.ui.timers.TimeCountdown
import net.quarotro.android.parking.flows.set.ongoing.ui.timers.TimerElapsed
import kotlin.time.ExperimentalTime

/**
 * The set / start-stop ongoing details page's form: the parking's timer (the time left towards
 * its end time when one is set, the time since its start otherwise), the details list
 * (OngoingDetailsUi.Content in its compiled call, SummaryContentLambda; it stands as
 * OngoingParkingDetails, set/ongoing/ui/selections) and the buttons.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun Form(
    state: SetOngoingDetailsState,
    component: OngoingNavigateComponent,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (state.isEndTimeSet) {
            TimeCountdown(state, component.currentTime)
        } else {
            TimerElapsed(state, component.currentTime)
        }
        OngoingParkingDetails(state, component, Modifier.fillMaxWidth())
        OngoingParkingDetailsSection.OngoingParkingDetails(state, component, Modifier.fillMaxWidth())
    }
}
