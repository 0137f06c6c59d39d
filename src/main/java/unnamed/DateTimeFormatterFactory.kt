package unnamed

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Builds the formatter LocalDateTimeFormatter uses (declared nowhere; written from its one caller, the
 * formatter's lazy initializer): a date and time in the device's locale, short style.
 */
class DateTimeFormatterFactory(@Suppress("unused") private val owner: LocalDateTimeFormatter) : () -> DateTimeFormatter {
    override fun invoke(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
}
