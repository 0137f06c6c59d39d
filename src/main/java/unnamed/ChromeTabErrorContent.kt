/*
 * Renders an error action bar for the Chrome tab one-time-code flow. It picks a network or generic
 * message from the error type and offers retry and cancel buttons that call the given callbacks
 * directly.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.android.payments.chrometab.viewmodel.OneTimeCodeError
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType

@Composable
internal fun ChromeTabErrorContent(
    errorType: OneTimeCodeError,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    val colors = LocalColorPalette.current
    // Only NetworkError gets the network message; every other OneTimeCodeError value falls back to
    // the generic text.
    val errorMessage = if (errorType == OneTimeCodeError.NetworkError) {
        stringResource(R.string.chrome_tab_network_error_message)
    } else {
        stringResource(R.string.chrome_tab_generic_error_message)
    }
    // The error icon comes from the theme's icon set, and its tint from the palette's error
    // colour.
    val errorIcon = LocalIcons.current.errorIcon
    // Retry sits in the primary slot and cancel in the secondary one, and both use the default
    // action type.
    ActionBar(
        leadingIcon = LeadingIcon2.ImageIcon(
            icon = errorIcon,
            tint = colors.error,
        ),
        subtitle = errorMessage,
        actionOne = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.PRIMARY,
            button = ActionButtonState(
                label = stringResource(R.string.chrome_tab_error_try_again_text),
                onClick = onRetry,
            ),
        ),
        actionTwo = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.SECONDARY,
            button = ActionButtonState(
                label = stringResource(R.string.chrome_tab_error_cancel_text),
                onClick = onCancel,
            ),
        ),
    )
}
