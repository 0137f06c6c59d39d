package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

@Composable
fun ErrorDialogKt(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    tint: Color = LocalColorPalette.current.accent,
    onCancel: (()->Unit)?,
    onRetry: (()->Unit)?
) {
    // Vertical stack of icon, title, faded message and retry/cancel buttons, centered and padded
    // 16dp.
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(LocalRallyIcons.current.errorIcon),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = tint)
            Text(
                text = title,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.titleMedium)
            // 70% alpha on the primary text color sets the message below the title.
            Text(
                text = message,
                color = LocalColorPalette.current.textPrimary.copy(alpha = 0.7f),
                style = LocalAppTypography.current.bodyMedium)
            // With the 16dp spacing, this adds extra room above the buttons.
            Spacer(Modifier.height(8.dp))
            // Retry is the primary action; a null callback is passed straight through to the
            // button.
            PrimaryButton(
                text = StringResources.resolve(StringResourceIds.generic_retry),
                onClick = onRetry)
            SecondaryButton(
                text = StringResources.resolve(StringResourceIds.generic_cancel),
                onClick = onCancel)
        }
    }
}
