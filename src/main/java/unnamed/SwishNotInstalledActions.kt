/*
 * Lays out the Swish-not-installed sheet as one padded column: a title, explanatory text, a
 * primary install button wired to the actions lambda, and optionally a secondary button wired to
 * onDismiss. Text styles and colours come from the LocalAppTypography and LocalColorPalette
 * composition locals, so the sheet follows whichever theme provides them.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton

/**
 * The "Swish is not installed" sheet: its title and text, the install button and, when the caller
 * gives one, the change-payment-method button.
 */
@Composable
fun SwishNotInstalledActions(
    actions: () -> Unit,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then full width and 16 dp padding on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.swish_not_installed_title),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.swish_not_installed_text),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textSecondary,
        )

        Spacer(Modifier.height(16.dp))

        PrimaryButton(
            text = stringResource(R.string.swish_not_installed_button_install),
            modifier = Modifier.fillMaxWidth(),
            onClick = actions,
        )

        // A null onDismiss drops both the secondary button and its spacer, so no gap is left below
        // the install button.
        if (onDismiss != null) {
            Spacer(Modifier.height(8.dp))

            SecondaryButton(
                text = stringResource(R.string.swish_not_installed_button_change_mop),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss,
            )
        }
    }
}
