/*
 * Bundles the bottom section's button state, optional formatted fee and total, and a fee
 * visibility flag.
 */
package unnamed

import net.quarotro.android.parking.flows.common.ui.ButtonState

data class BottomSectionState(
    val buttonState: ButtonState,
    val formattedServiceFee: String?,
    val formattedTotalPrice: String?,
    val showServiceFee: Boolean,
)
