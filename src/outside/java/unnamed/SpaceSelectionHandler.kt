/*
 * Handles a chosen space: the space navigator is told first, then buying time starts for that
 * space.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigator

class SpaceSelectionHandler(val spacesNavigator: SpaceSelectorNavigator, val navigator: AggregatedConfirmationCallbacks) : (String) -> Unit {
    override operator fun invoke(space: String) {
        spacesNavigator.onSpaceSelected()
        navigator.buyTimeCallback(space)
    }
}
