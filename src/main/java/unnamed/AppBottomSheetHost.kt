package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The edit business details page's sheets (declared nowhere; written from its caller, AccountDetailsScreen, and the
 * sheet contents the tree holds compiled: the organization-in-use sheet, ScreenContentLambda.2.java's second kind
 * (title, the server's message, a close button), and the generic error sheet, GenericErrorSheetContent.java (error
 * icon, title, message, a close button)): one modal sheet for the page's sheet type, none for NONE. A swipe or a tap on
 * the scrim calls onDismiss, the close button onClose.
 */
@Composable
fun AppBottomSheetHost(
    state: BottomSheetType,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    description: String? = null,
) {
    // The last sheet shown stays drawn while the sheet slides away after the type went back to NONE.
    val shown = remember { mutableStateOf(state) }
    if (state != BottomSheetType.NONE) shown.value = state

    ModalBottomSheet(
        event = if (state == BottomSheetType.NONE) RallyBottomSheetEvent.HIDDEN else RallyBottomSheetEvent.VISIBLE,
        isDismissible = true,
        onDismissRequest = onDismiss,
    ) {
        when (shown.value) {
            BottomSheetType.ORGANIZATION_IN_USE -> ActionBar(
                modifier = Modifier.testTag("organization_in_use_bottom_sheet"),
                title = stringResource(R.string.organization_in_use_dialog_title),
                subtitle = description,
                actionOne = RallyActionSheetAction(
                    ActionType.DEFAULT,
                    ActionSlot.TERTIARY,
                    ActionButtonState(stringResource(R.string.close_cta), onClose),
                    "organization_in_use_bottom_sheet_close_button",
                ),
            )

            BottomSheetType.GENERIC_ERROR -> ActionBar(
                modifier = Modifier.testTag("generic_error_bottom_sheet"),
                leadingIcon = LeadingIcon2.ImageIcon(LocalIcons.current.errorIcon, null),
                title = stringResource(R.string.generic_error_title),
                subtitle = stringResource(R.string.generic_error_message),
                actionOne = RallyActionSheetAction(
                    ActionType.DEFAULT,
                    ActionSlot.TERTIARY,
                    ActionButtonState(stringResource(R.string.close_cta), onClose),
                    "generic_error_bottom_sheet_close_button",
                ),
            )

            BottomSheetType.NONE -> Unit
        }
    }
}
