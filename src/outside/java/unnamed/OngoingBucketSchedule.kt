/*
 * Renders a full-width row: a schedule icon badge, a column with a caption and the formatted time
 * span, then a chevron pushed to the far end. Colours and text styles come from composition
 * locals, and the caller's modifier applies only to the Row.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun OngoingBucketSchedule(
    startTime: Long,
    bucketSize: Long,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(icon = LocalAppIcons.current.scheduleIcon)
        Spacer(modifier = Modifier.size(16.dp))
        Column {
            Text(
                text = stringResource(R.string.ongoing_bucket_schedule_time),
                color = LocalColorPalette.current.textQuiternary,
                style = AppTypography.current.bodyXsRegular,
            )
            Spacer(modifier = Modifier.height(4.dp))
            val context = LocalContext.current
            // Recomputed only when startTime changes; a new bucketSize or context with the same
            // startTime keeps the earlier string. bucketSize is passed as the end time, always in
            // 24-hour format.
            val schedule: String = remember(startTime) {
                formatDateLabel(
                    context = context,
                    startTime = startTime,
                    endTime = bucketSize,
                    is24HourFormat = true,
                )
            }
            Text(
                text = schedule,
                color = LocalColorPalette.current.textQuiternary,
                style = AppTypography.current.bodyXsRegular,
            )
        }
        // Takes all remaining row width, so the chevron sits at the far end.
        Spacer(modifier = Modifier.weight(1F))
        // A null content description leaves the chevron out of accessibility announcements.
        IconComposable(
            icon = painterResource(LocalAppIcons.current.chevronRight),
            contentDescription = null,
            tint = LocalColorPalette.current.icon,
        )
    }
}
