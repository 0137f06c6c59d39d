/*
 * Contract for min/max chip state: the current selection, expansion, and per-value queries.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

interface MinMaxChipState2 {
    val selectedChip: ChipState?
    val isExpanded: Boolean
    fun isSelectable(value: Long): Boolean
    fun getChipState(value: Long): TimeComponents
}
