// durationsHandlerProvider.get() is unnamed.StatefulScreen (DurationSelectionViewModel), its
// state a StateFlow<DurationChooserState>; ongoingParkingStorage is the view model's OngoingParkingHolder, whose member
// is setOngoingParking.
// Written as the composable it was compiled from (the Composer's change bits and
// skipping are the compiler's). The holder takes the parking as it is (OngoingParking; toOngoingParking made the
// other version, OngoingParking2).
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

internal class EnsureParkingExistsContent(
    private val viewModel: ParkByOrderExtendViewModel,
    private val publicCallbacks: ParkByOrderExtendCallbacks,
) : @Composable (OngoingParkingHolder2) -> Unit {
    @Composable
    override fun invoke(
        holder: OngoingParkingHolder2,
    ) {
        val ongoingParking = holder.ongoingParking
        // The storage is updated on every composition of this body, before the duration state
        // is read, so the screen sees the current parking.
        viewModel.ongoingParkingStorage.setOngoingParking(ongoingParking)

        val vm = viewModel.durationsHandlerProvider.get()
        // The state flow is collected as Compose state, so new values recompose this content.
        val stateHolder = vm.state.collectAsStateWithLifecycle()
        val state = stateHolder.value
        val now = ClockUtils.rememberClock()

        ExtendDurationScreen(
            state = state,
            clock = now,
            callbacks =
                DurationChooserCallbacks(
                    vm,
                    publicCallbacks,
                    stateHolder.value,
                ),
        )
    }
}
