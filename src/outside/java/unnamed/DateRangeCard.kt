/*
 * Builds column content for a card showing a time span. The first row shows the start and end
 * dates, and the second shows the start and end times. A divider follows, then a row with a
 * duration label and the span's length. The length uses formatDuration when it is under one whole
 * day, a day count when it is under 30 days, and otherwise a count of whole 30-day months. Only
 * the first row's text sets neither color nor style, and it uses the Text defaults.
 */
package unnamed

import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

fun dateRangeCardContent(
    startMillis: Long,
    endMillis: Long,
    context: Context
): @Composable ColumnScope.() -> Unit = {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // dd MMM prints the day and abbreviated month in the default locale and time zone, for
            // example 05 Mar in English.
            Text(text = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(startMillis)))
            Text(text = "-")
            Text(text = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(endMillis)))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both times go through formatTime and take the current onSurface color and body
            // style.
            Text(
                text = formatTime(time = startMillis),
                color = ContentColorLocal.current.onSurface,
                style = TypographyLocal.current.body
            )
            Text(
                text = formatTime(time = endMillis),
                color = ContentColorLocal.current.onSurface,
                style = TypographyLocal.current.body
            )
        }
        // The divider separates the date and time rows from the duration row.
        CardDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = StringResources.stringRes(id = TimeStringIds.scheduled_bucket_duration),
                color = ContentColorLocal.current.onSurface,
                style = TypographyLocal.current.body
            )
            // An end earlier than the start gives a negative difference. It is clamped to zero for
            // the under-a-day test and for formatDuration.
            val durationMillis = endMillis - startMillis
            val nonNegativeMillis = durationMillis.coerceAtLeast(0L)
            // Less than a whole day is shown as a duration, longer spans as days or 30-day months
            val durationText = if (nonNegativeMillis.milliseconds.inWholeDays <= 0L) {
                // For example, 90 minutes (5,400,000 ms) is under a whole day, so formatDuration
                // renders it.
                formatDuration(nonNegativeMillis)
            } else {
                // This uses the unclamped difference, but the branch runs only when the clamped
                // value is at least one whole day. Both values are then equal, so days is at least
                // 1.
                val days = durationMillis.milliseconds.inWholeDays
                // For example, 3 days selects the plural form for 3, and 3 is also passed as the
                // format argument.
                if (days < 30L) {
                    context.resources.getQuantityString(R.plurals.time_utils_days, days.toInt(), days.toInt())
                } else {
                    // Integer division into 30-day months, so 45 days gives 1, 60 gives 2 and 89
                    // gives 2.
                    val months = (days / 30).toInt()
                    context.resources.getQuantityString(R.plurals.time_utils_months, months, months)
                }
            }
            Text(
                text = durationText,
                color = ContentColorLocal.current.onSurface,
                style = TypographyLocal.current.body
            )
        }
    }
}
