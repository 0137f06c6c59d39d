/*
 * Declares a source that exposes a StateFlow of MinMaxWarning values for chips.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

interface AllowedDurationChipsSource {
    fun getChips(): StateFlow<MinMaxWarning>
}
