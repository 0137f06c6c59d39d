package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Instant

/**
 * SimpleDateFormat is not thread-safe, and this single shared instance is used by every caller.
 */
val dateFormat =
    SimpleDateFormat(
        "yyyyMMdd",
        Locale.ROOT,
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Parses an eight-digit date as UTC midnight, so "19700102" gives 86400000 ms; unparsable input
 * throws.
 */
fun String.parseToInstant(): Instant =
    Instant.fromEpochMilliseconds(
        dateFormat.parse(this)?.time ?: throw IllegalArgumentException("Failed to parse time"),
    )

/**
 * The expense management repository's date parser (declared nowhere; written from its callers, which only hand it on:
 * the connection status mapping, toConnectionStatus, parses the ISO connection date itself).
 */
class DateParser
