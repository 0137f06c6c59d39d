/*
 * Draws an error panel in Compose: an error icon, a title, a dimmed message, and retry and cancel
 * buttons, stacked and centered in a full-width column. Colors, the icon and text styles are read
 * from composition locals during composition, and the icon tint defaults to the palette's accent
 * color.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R

@Composable
fun ErrorDialogKt(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    tint: Color = LocalColorPalette.current.accent,
    onCancel: (()->Unit)?,
    onRetry: (()->Unit)?
) {
    // The outer Box takes the caller's modifier, while the inner column adds only its own 16 dp
    // padding.
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // With a null content description, the icon gets no accessibility label.
            Icon(
                painter = painterResource(LocalRallyIcons.current.errorIcon),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = tint)
            Text(
                text = title,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.titleMedium)
            // The message uses the primary text color at 70% alpha, which sets it below the title.
            Text(
                text = message,
                color = LocalColorPalette.current.textPrimary.copy(alpha = 0.7f),
                style = LocalAppTypography.current.bodyMedium)
            // The spacer adds 8 dp on top of the column's 16 dp gaps, so the retry button sits 16
            // + 8 + 16 = 40 dp below the message.
            Spacer(Modifier.height(8.dp))
            // Retry is the primary action; a null callback makes the button do nothing.
            PrimaryButton(
                text = stringResource(R.string.generic_retry),
                onClick = { onRetry?.invoke() })
            // As with retry, a null onCancel leaves the button tappable but without effect.
            SecondaryButton(
                text = stringResource(R.string.generic_cancel),
                onClick = { onCancel?.invoke() })
        }
    }
}
