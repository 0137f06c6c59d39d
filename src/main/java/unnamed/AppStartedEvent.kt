/*
 * Config section named "app-started" that reports an empty properties map, plus static helpers.
 * One maps a boolean to a Compose On or Off toggle state. One formats a timestamp as a clock time
 * that follows the device's 12- or 24-hour setting, and a composable wraps it so the text is
 * cached. The last rounds a timestamp to the nearest whole minute.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import java.text.SimpleDateFormat
import java.util.Locale

object AppStartedEvent : ConfigSection {

    override val name: String
        get() = "app-started"

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    @JvmStatic
    fun toggleableStateOf(checked: Boolean): ToggleableState {
        if (checked) {
            return ToggleableState.On
        }
        return ToggleableState.Off
    }

    @JvmStatic
    fun formatTime(timeMillis: Long, context: Context): String {
        // is24HourFormat reads the device clock setting, so the same instant shows as "13:05" or
        // as "1:05 PM" in an English locale.
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timeMillis)
    }

    @JvmStatic
    @Composable
    fun rememberFormattedTime(timeMillis: Long): String {
        val context = LocalContext.current
        // Keyed on both time and context, so the string is rebuilt only when either changes, not
        // on every recomposition.
        return remember(timeMillis, context) { formatTime(timeMillis, context) }
    }

    @JvmStatic
    fun roundToNearestMinute(timeMillis: Long): Long {
        val minuteMillis = 60000L
        // A remainder of 30000 or more rounds up: 90000 has remainder 30000 and becomes 60000 +
        // 60000 = 120000, while 89999 becomes 60000.
        val roundUp = if (timeMillis % minuteMillis < 30000L) 0 else 60000
        return timeMillis / minuteMillis * minuteMillis + roundUp
    }
}
