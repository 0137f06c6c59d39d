/*
 * Defines an analytics event with a fixed name and no properties. Its companion also holds a
 * schema version and a helper that turns an ISO-8601 instant string into epoch milliseconds.
 */
package unnamed

import android.annotation.SuppressLint
import java.time.Instant

internal class CorporateJoinSendRequestEvent() : ConfigSection {
    /**
     * The Int argument is ignored, so both constructors build the same event.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    override val name: String = "corporate-join-existing-account-send-request-tapped"
    /**
     * Returns an empty map, so the event sends no parameters.
     */
    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    companion object {
        const val SCHEMA_VERSION = 0

        /** Parses an ISO-8601 instant and returns it as epoch milliseconds. */
        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun String.toEpochMillis(): Long = Instant.parse(this).toEpochMilli()
    }

}
