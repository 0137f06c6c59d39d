package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler

/**
 * Gives the charging time selection the min/max chip's state holder, which it updates as it keeps
 * a selection within the allowed range.
 */
interface MinMaxStateMutator {
    val chipStateHolder: DefaultMinMaxWarningHandler
}
