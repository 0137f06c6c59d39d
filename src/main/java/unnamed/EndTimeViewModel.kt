/*
 * Seeds a confirmation State from the chosen end time and an idle ApiState, and keeps a lazily
 * read clock instant.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ApiState
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.State as ConfirmationUiState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel

@OptIn(ExperimentalTime::class)
class EndTimeViewModel(
    endTimeUserChoice: TimeStateHolder,
    internal val clock: Clock,
) : ViewModel() {
    /**
     * clock.now() runs once, on first access, and the same instant is reused afterwards.
     */
    private val now = lazy { clock.now() }

    /**
     * Reads the chosen time once, at construction.
     */
    private val state = (MutableStateFlow(
            ConfirmationUiState(
                selectedEndTime = endTimeUserChoice.time.value,
                apiState = ApiState.Idle
            )
        )).asStateFlow()
}
