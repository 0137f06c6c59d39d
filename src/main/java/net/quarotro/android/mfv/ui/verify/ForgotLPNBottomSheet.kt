package net.quarotro.android.mfv.ui.verify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.VerifyLPNViewState

/**
 * Bottom sheet shown when user forgets their license plate.
 * Displays content/options for recovery or alternative actions.
 *
 * @param state Current UI state from view model including verification details
 * @param sheetState Controls whether bottom sheet is visible using [RallyBottomSheetEvent]
 * @param onDismiss Callback when bottom sheet is dismissed
 * @param onResetAccountClicked Callback when option to reset account is selected
 * @param onCallCustomerSupportClicked Callback when option to call support is selected
 * @param onCancelClicked Callback when cancel button is clicked
 * @param onSheetSeen Callback invoked when bottom sheet content is composed
 */
@Composable
fun ForgotLPNBottomSheet(
    state: VerifyLPNViewState,
    sheetState: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
    onResetAccountClicked: () -> Unit,
    onCallCustomerSupportClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSheetSeen: () -> Unit,
) {
    // The two false arguments are passed positionally; their meaning comes from ModalBottomSheet's
    // parameter order, so check it before reordering.
    ModalBottomSheet(
        sheetState,
        false,
        false,
        onDismiss,
    ) {
        // The content (ForgotLicensePlateContent) tells onSheetSeen once each time it enters
        // composition, and shows the view state's loading on its reset and call buttons.
        ForgotLicensePlateContent(onSheetSeen, state, onResetAccountClicked, onCallCustomerSupportClicked, onCancelClicked)
            .invoke(currentComposer, 0)
    }
}
