/*
 * Single-method callback that passes the selected ChipState to its implementer.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

interface MinMaxChipListener {
    fun onValueSelected(state: ChipState)
}
