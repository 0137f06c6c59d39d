/*
 * Takes the selected space string and calls onStop on the space selector navigator. It then hands
 * the same string, unchanged, to onParkingSpaceSelected, so the selector is always stopped before
 * that step runs.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigator

/** Called with the space the user selected. */
public class SpaceSelectedHandler(
    private val spacesNavigator: SpaceSelectorNavigator,
    private val parkByOrderNavigator: AggregatedConfirmationCallbacks,
) : Function1<String, Unit> {
    override fun invoke(space: String) {
        spacesNavigator.onStop()
        parkByOrderNavigator.onParkingSpaceSelected(space)
    }
}
