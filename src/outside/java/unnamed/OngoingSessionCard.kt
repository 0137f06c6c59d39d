/*
 * Returns a column-scoped composable that draws one row: a round-capped progress indicator, a
 * heading with the formatted session time stacked beneath it, a flexible spacer, then the session
 * icon.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.foundation.layout.ColumnScope

internal fun ongoingSessionCard(
    cardWidth: Float,
    sessionTime: String,
): @Composable ColumnScope.() -> Unit = {
    val containerModifier = Modifier.paddingAll(12)
    Row(
        modifier = containerModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // progress is a lambda returning cardWidth, so it reports the value captured when
        // ongoingSessionCard was called.
        SessionProgressBar(
            progress = { cardWidth },
            color = LocalColorPalette.current.progressIndicator,
            trackColor = LocalColorPalette.current.progressTrack,
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.fixedWidth(16))

        Column {
            MizzyText(
                text = localizedString(R.string.ongoing_session_1_session),
                style = LocalAppTypography.current.bodyEmphasisMedium,
            )
            Spacer(
                modifier = Modifier.estimatedScenePosition(4),
            )
            // sessionTime fills the format argument of the session-time string resource.
            MizzyText(
                text = localizedString(R.string.ongoing_session_bucket_session_time, sessionTime),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
        // weight(1f) takes the row's leftover width, pushing the icon to the end.
        Spacer(modifier = Modifier.weight(1f))
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = iconPainter(LocalAppIcons.current.sessionCardIcon),
            contentDescription = null,
            modifier = Modifier.navigationKey(20),
            tint = LocalColorPalette.current.iconTint,
        )
    }
}
