// pbo20 (session 22 wave 34): WAITS FOR DurationChooserCallbacks (pending: function objects declared nowhere) and
// ExtendDurationScreen (pending). In the build: durationsHandlerProvider.get() is unnamed.StatefulScreen
// (DurationSelectionViewModel), its state a StateFlow<DurationChooserState>; ongoingParkingStorage is the view model's
// OngoingParkingHolder (private there: make it internal when this moves in), whose member is setOngoingParking.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

internal class EnsureParkingExistsContent(
    private val viewModel: ParkByOrderExtendViewModel,
    private val publicCallbacks: ParkByOrderExtendCallbacks,
) : Function3<OngoingParkingHolder2, Composer, Int, Unit> {
    override fun invoke(
        holder: OngoingParkingHolder2,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Bits 1 and 2 of changed hold the holder's change state; when both are zero it is unknown
        // and gets worked out here, setting 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed =
                changed or if (if ((changed and 8) == 0) composer.changed(holder) else composer.changedInstance(holder)) 4 else 2
        }
        // When nothing changed and the composer allows skipping, the body is skipped and the
        // earlier output is kept.
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            val ongoingParking = holder.ongoingParking
            // The storage is updated on every composition of this body, before the duration state
            // is read, so the screen sees the current parking.
            viewModel.ongoingParkingStorage.update(ongoingParking.toOngoingParking())

            val vm = viewModel.durationsHandlerProvider.get()
            // The state flow is collected as Compose state, so new values recompose this content.
            val stateHolder = unnamed.ComposeCalls.collectAsStateWithLifecycle(vm.state, composer)
            val state = stateHolder.value
            val now = ClockUtils.rememberClock(composer)

            ExtendDurationScreen(
                state = state,
                now = now,
                callbacks =
                    DurationChooserCallbacks(
                        vm,
                        publicCallbacks,
                        stateHolder.value,
                    ),
                modifier = null,
                composer = composer,
                changed = 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
