package unnamed

import java.time.format.DateTimeFormatter

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

class LocalDateTimeFormatter {
    /**
     * The formatter is created on first use by the factory, so an instance that never formats
     * never builds one.
     */
    private val dateTimeFormatter: Lazy<DateTimeFormatter> = lazy(DateTimeFormatterFactory(this))

    /**
     * Formats the incoming [LocalDateTime] value with the lazily created [DateTimeFormatter].
     */
    fun format(localDateTime: LocalDateTime): String {
        return dateTimeFormatter.value.format(localDateTime.toJavaLocalDateTime())
    }
}
