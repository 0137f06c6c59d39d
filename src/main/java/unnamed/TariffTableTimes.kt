package unnamed

import androidx.compose.ui.text.font.FontWeight

// The tariff table's pieces declared nowhere (TariffTableKt.kt's TariffTable), written from their calls.

/** The weight of the tariff table's title (a heading, bold as the table's header row). */
val TitleFontWeight: FontWeight = FontWeight.Bold

/**
 * The end of a price's time range ("17", "08:30", "24:00") as the table shows it after [start]: a range that passes
 * midnight (its end not after its start, e.g. "08"–"00" or "22:00"–"06:00") has its end's hours increased by 24
 * ("24", "30:00"); an end the hours of which can't be read stays as given.
 */
fun increaseHoursBy(start: String, end: String): String {
    val hours = end.substringBefore(":").toIntOrNull() ?: return end
    if (end > start) return end
    return (hours + 24).toString() + end.substring(end.substringBefore(":").length)
}
