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
    // Only a network error gets its own message; every other error type shares the generic text.
    val errorMessage = if (errorType == OneTimeCodeError.NetworkError) {
        stringResource(R.string.chrome_tab_network_error_message)
    } else {
        stringResource(R.string.chrome_tab_generic_error_message)
    }
    // The error icon size comes from the theme, and its tint comes from the palette's error
    // colour.
    val iconSize = RallyResources.current.errorIcon
    // Error sheet offering two actions: retry as the primary button and cancel as the secondary
    // one.
    RallyActionSheetContent(
        leadingIcon = LeadingIcon2.ImageIcon(
            imageIconSize = iconSize,
            color = ColorUtils2(
                value = colors.error,
            ),
        ),
        bodyContent = errorMessage,
        primaryAction = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.PRIMARY,
            state = ActionButtonState(
                label = stringResource(R.string.chrome_tab_error_try_again_text),
                onClick = onRetry,
            ),
        ),
        secondaryAction = RallyActionSheetAction(
            type = ActionType.DEFAULT,
            slot = ActionSlot.SECONDARY,
            state = ActionButtonState(
                label = stringResource(R.string.chrome_tab_error_cancel_text),
                onClick = onCancel,
            ),
        ),
    )
}
