/*
 * Three stateless Concur sheets share one layout, ConcurSheetColumn. Each draws fixed strings and
 * hands every tap to a callback, so the caller decides which sheet is on screen and what a tap
 * does. Only DisconnectConfirmationContent takes state: the isLoading flag of its main button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TextButton

// The business details' Concur sheets (declared nowhere; written from their callers, the expense management section's
// manage, disconnect and feedback sheets), with the Concur strings of the business account page.

/** The connected row's sheet: the connection, its disconnect (onDisconnectClick) and its close (onCancel). */
@Composable
fun ManageExpenseManagementContent(onDisconnectClick: () -> Unit, onCancel: () -> Unit) {
    // Shows the connected title and two actions. The disconnect button reuses the confirmation
    // sheet's disconnect label, so changing that string changes both sheets.
    ConcurSheetColumn {
        Text(
            text = stringResource(R.string.business_account_concur_connected_title),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        // Only reports the tap through onDisconnectClick; this sheet disconnects nothing itself.
        PrimaryButton(
            text = stringResource(R.string.business_account_concur_disconnect_confirmation_disconnect_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onDisconnectClick,
        )
        TextButton(
            text = stringResource(R.string.business_account_concur_close_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel,
        )
    }
}

/** The disconnect's confirmation: its title and description, the disconnect (loading while it runs) and a cancel. */
@Composable
fun DisconnectConfirmationContent(isLoading: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Title, description, disconnect and cancel, stacked top to bottom in this order.
    ConcurSheetColumn {
        Text(
            text = stringResource(R.string.business_account_concur_disconnect_confirmation_title),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Text(
            text = stringResource(R.string.business_account_concur_disconnect_confirmation_description),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        // isLoading switches only this button, to LOADING when true and ENABLED when false. The
        // texts and the cancel stay as they are until the caller passes false or shows another
        // sheet.
        PrimaryButton(
            text = stringResource(R.string.business_account_concur_disconnect_confirmation_disconnect_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirm,
            state = if (isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
        )
        TextButton(
            text = stringResource(R.string.generic_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel,
        )
    }
}

/** A failed disconnect: the generic error and the close (onClose). */
@Composable
fun DisconnectFeedbackContent(onClose: () -> Unit) {
    // Uses the app's generic error strings rather than a Concur text, so the message does not say
    // which step failed.
    ConcurSheetColumn {
        Text(
            text = stringResource(R.string.generic_error_title),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Text(
            text = stringResource(R.string.generic_error_message),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        // The sheet's only action closes it through onClose, with the same Concur close label the
        // manage sheet uses.
        TextButton(
            text = stringResource(R.string.business_account_concur_close_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose,
        )
    }
}

/**
 * Gives all three sheets full width, 24dp padding and 16dp between children; a change here moves
 * every one of them.
 */
@Composable
private fun ConcurSheetColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // content is a plain composable lambda, not a ColumnScope one, so the children cannot use
        // Column-only modifiers such as weight, though the Column still stacks them.
        content()
    }
}
