package unnamed

import kotlinx.datetime.LocalDateTime
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementConnectionStatusResponse
import unnamed.LocalDateTimeFormatter as DateFormatter

// (addComposableRoute waits in RouteHelpers.2.kt: its navigation builder calls are the library's obfuscated names.)

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask keeps a negative second value's sign extension from overwriting the high half;
    // packFloats(1f, 2f) gives 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun ExpenseManagementConnectionStatusResponse.toConnectionStatus(
    dateParser: DateParser,
    dateFormatter: DateFormatter
): ExpenseManagementConnectionStatus {
    // A date that cannot be parsed is dropped instead of failing the whole mapping.
    val formattedDate = connectionDate?.let { date ->
        runCatching {
            // Only ISO local date-times parse; any other format becomes a null date while
            // isConnected is still kept.
            dateFormatter.format(LocalDateTime.parse(date, LocalDateTime.Formats.ISO))
        }.getOrNull()
    }
    return ExpenseManagementConnectionStatus(isConnected, formattedDate)
}
