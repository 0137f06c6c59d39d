package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler

/**
 * Gives the charging time selection the min/max chip's state holder, which it updates as it keeps
 * a selection within the allowed range; the chips' warning (getChips) is what the wheel page shows.
 * Its implementer is the charging flow's chip controller, AllowedDurationChipController2.
 */
interface MinMaxStateMutator : AllowedDurationChipsSource {
    val warningHandler: DefaultMinMaxWarningHandler
}
