/*
 * Renders a centred error sheet for a park-by-order failure, choosing title and description from
 * the UnavailableReasons variant it gets. For a reason code, two known codes map to fixed string
 * resources, and any other code pairs a generic title with the error's own message. The extendable
 * variant switches wording on whether the extend-parking flow is active. The sheet always shows an
 * error icon and no buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon
import unnamed.UnavailableReasons.UnavailableReason as ParkByOrderError
import unnamed.UnavailableReasons.UnexpectedNoAvailableDurations as ParkByOrderExtendableError

@Composable
fun ParkByOrderErrorSheet(paddingValues: PaddingValues, errorState: UnavailableReasons) {
    // The caller's padding is applied inside the full-size box, so the sheet is centred in the
    // space that is left.
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
        // This `when` is used as an expression with no else branch, so the compiler requires every
        // UnavailableReasons subtype to be handled here. A new subtype needs its own branch.
        val (title, description) = when (errorState) {
            is ParkByOrderError -> {
                // Codes must match exactly and case-sensitively: "noReturnTime" would fall through
                // to the else branch.
                when (errorState.unavailableReasonCode) {
                    "NoReturnTime" -> {
                        stringRes(StringResources.strings_park_by_order_duration_no_return_time_title) to
                                stringRes(StringResources.strings_park_by_order_duration_no_return_time_description)
                    }
                    "DuplicateParkingNotAllowed" -> {
                        stringRes(StringResources.strings_park_by_order_duration_duplicate_parking_title) to
                                stringRes(StringResources.strings_park_by_order_duration_duplicate_parking_description)
                    }
                    else -> {
                        // Unknown codes show unavailableReasonMessage as the description, so the
                        // text is whatever the error carries.
                        stringRes(StringResources.strings_park_by_order_parking_not_allowed_at_this_moment_title) to
                                errorState.unavailableReasonMessage
                    }
                }
            }
            is ParkByOrderExtendableError -> {
                // The extend flow gets its own title and description; the other case uses the
                // plain duration error strings.
                if (errorState.isExtendParkingFlow) {
                    stringRes(StringResources.strings_park_by_order_duration_error_extend_title) to
                            stringRes(StringResources.strings_park_by_order_duration_error_extend_description)
                } else {
                    stringRes(StringResources.strings_park_by_order_duration_error_title) to
                            stringRes(StringResources.strings_park_by_order_duration_error_description)
                }
            }
        }

        // buttonsBlock is empty, so the sheet renders no action buttons.
        MessageSheet(
            title = title,
            subtitle = description,
            modifier = Modifier.fillMaxWidth(),
            icon = MessageHeaderIcon.Error,
            buttonsBlock = {},
        )
    }
}
