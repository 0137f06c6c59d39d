/*
 * Holds the bottom sheet state, car registration and account id; by default it is hidden with
 * account id zero.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

data class TermsAndConditionsBottomSheetParams(
    val state: RallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN,
    val carReg: String? = "",
    val accountId: Long = 0,
)
