/*
 * A tracking event with no properties and a fixed name. Its companion bundles unrelated static
 * helpers: a latitude/longitude label, a UTC timestamp string, a Firebase performance console
 * address, and conversions between Android Rect/RectF and IntBounds/FloatBounds.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CorporateSubscriptionLinkEvent : TrackingEvent {
    override fun properties(): Map<String, Any> = emptyMap()

    override fun getName(): String = "corporate-subscription-overview-self-service-link-tapped"

    companion object {
        const val EVENT_VERSION: Int = 0

        @JvmStatic
        fun toLocationString(location: Coordinates): String {
            val latitude = location.latitude
            val longitude = location.longitude
            return StringBuilders.withDouble(latitude, "lat: ", ", lon: ").append(longitude).toString()
        }

        @JvmStatic
        fun toUtcIsoString(date: Date): String {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // Output has seconds precision with no zone suffix.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(date)
        }

        @JvmStatic
        fun firebasePerformanceUrl(projectId: String?, appId: String?): String =
            TextConcat.concat("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId)

        @JvmStatic
        fun toRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

        @JvmStatic
        fun toRectF(bounds: FloatBounds): RectF = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)

        @JvmStatic
        fun fromRect(rect: Rect): FloatBounds =
            FloatBounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

        @JvmStatic
        fun fromRectF(rect: RectF): FloatBounds = FloatBounds(rect.left, rect.top, rect.right, rect.bottom)
    }
}
