package unnamed

import java.time.Instant

/**
 * The calculated order's times (ISO-8601 instants from the server, as the calculate response carries them) in epoch
 * milliseconds (declared nowhere; its caller, the wheel chooser's state builder, compares them with the chosen
 * duration).
 */
object TimeValues {
    fun toMillis(date: String): Long = Instant.parse(date).toEpochMilli()
}
