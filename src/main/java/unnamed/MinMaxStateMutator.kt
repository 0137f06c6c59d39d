package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

/**
 * Gives the charging time selection the min/max chip's state holder, which it updates as it keeps
 * a selection within the allowed range.
 */
interface MinMaxStateMutator {
    val chipStateHolder: DefaultMinMaxWarningHandler

    /** The chip's warning as the wheel page shows it (the charging wheel input reads it). */
    val chipState: StateFlow<MinMaxWarning>
}
