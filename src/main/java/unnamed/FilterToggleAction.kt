/*
 * Tracks a charging-pin toggle event for the EVC map filter, then flips that filter through the
 * view model, reading the currently selected filter set first so the event reflects the tap's
 * outcome.
 */
package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import net.quarotro.android.map.main.viewmodel.MapMainViewModel

internal class FilterToggleAction(
    val viewModel: MapMainViewModel,
    val selectedFilters: State<*>,
) : () -> Unit {
    override fun invoke() {
        val value = selectedFilters.value as Set<*>
        val type = FilterType.EVC
        val contains = value.contains(type)
        val tracker = viewModel.tracking.tracker
        // The event is computed before the toggle runs, so a set already holding EVC reports
        // Disabled and one without it reports Enabled.
        val toggleState = if (contains) {
            MapChargingPinToggleTappedEvent.ToggleState.Disabled
        } else {
            MapChargingPinToggleTappedEvent.ToggleState.Enabled
        }
        tracker.track(MapChargingPinToggleTappedEvent(toggleState))
        viewModel.filterToggle.toggle(type)
    }
}
