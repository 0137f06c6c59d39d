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
import net.quarotro.rally.components.TextButton

/**
 * The expense management page's error sheet (declared nowhere; written from its caller, the page's result sheet): the
 * generic error, a retry that runs onAction and a cancel that runs onDismiss.
 */
@Composable
fun ResultBottomSheetContent(onAction: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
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
        PrimaryButton(text = stringResource(R.string.generic_retry), modifier = Modifier.fillMaxWidth(), onClick = onAction)
        TextButton(text = stringResource(R.string.generic_cancel), modifier = Modifier.fillMaxWidth(), onClick = onDismiss)
    }
}
