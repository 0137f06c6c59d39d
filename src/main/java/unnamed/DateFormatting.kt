package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The legacy tracker's date form for profile properties ("Last Completed Park"): UTC, no zone
 * suffix and no milliseconds, as CorporateSubscriptionLinkEvent.toUtcIsoString (src/outside) writes it.
 */
object DateFormatting {
    fun format(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
