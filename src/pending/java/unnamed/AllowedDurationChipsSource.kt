package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

/**
 * Supplies the state of the min/max warning chips.
 */
interface AllowedDurationChipsSource {
    fun getChips(): StateSource<MinMaxWarning>
}
