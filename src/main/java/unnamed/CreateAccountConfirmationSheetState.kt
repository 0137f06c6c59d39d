/*
 * Holds an optional body text and a bottom sheet event that defaults to hidden.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

data class CreateAccountConfirmationSheetState(
    val body: String? = null,
    val rallyBottomSheetEvent: RallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN,
)
