/*
 * Shows the leave label of the payment exit dialog as text, using the action text colour and the
 * medium emphasis body style taken from composition locals.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

@Composable
fun RowScope.ExitDialogLeaveButton() {
    val str = stringResource(R.string.payment_confirm_exit_dialog_leave_button)
    val colorPalette = LocalColorPalette.current
    val typography = LocalAppTypography.current
    Text(
        text = str,
        color = colorPalette.textAction,
        style = typography.bodyEmphasisMedium,
    )
}
