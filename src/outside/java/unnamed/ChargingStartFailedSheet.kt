/*
 * Builds the content of a sheet for a charging session that failed to start: a padded column with
 * an error icon, a heading, a message, a retry button and a cancel button, then a 64 dp spacer
 * below the column. The function is not composable itself; it returns a composable lambda with a
 * ColumnScope receiver, which the host sheet runs inside its own column. Button taps go straight
 * to onRetryTapped and onCancelTapped.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

fun ChargingStartFailedSheet(
    onRetryTapped: () -> Unit,
    onCancelTapped: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = unnamed.ComposeCalls.padding(Modifier, 16.0f)
    ) {
        // Decorative error mark, 56 dp, tinted with the palette's error color.
        IconComposables.tintedIcon(
            painter = PainterResolver.painter(LocalAppIcons.current.errorIcon),
            contentDescription = "error icon",
            modifier = Modifier.size(56.0f.dp),
            tint = LocalColorPalette.current.error,
        )

        SpacerComposables.composeNode(Modifier.height(AppSpacing.values.small))
        Text(
            text = StringResources.stringRes(ChargingStrings.charging_session_start_failed_heading),
            color = LocalColorPalette.current.content,
            style = LocalAppTypography.current.heading,
        )

        SpacerComposables.composeNode(Modifier.height(AppSpacing.values.small))
        Text(
            text = StringResources.stringRes(ChargingStrings.charging_session_start_failed_message),
            color = LocalColorPalette.current.content,
            style = LocalAppTypography.current.body,
        )

        // The gaps around the buttons are a fixed 16 dp, while the gaps between the icon and the
        // texts use the theme's small spacing.
        SpacerComposables.composeNode(Modifier.height(16.0f.dp))
        PrimaryButton(
            text = StringResources.stringRes(ChargingStrings.charging_session_start_failed_retry),
            onClick = { onRetryTapped() },
        )
        SpacerComposables.composeNode(Modifier.height(16.0f.dp))
        SecondaryButton(
            text = StringResources.stringRes(ChargingStrings.charging_session_start_failed_cancel),
            onClick = { onCancelTapped() },
        )
    }
    SpacerComposables.composeNode(Modifier.height(64.0f.dp))
}
