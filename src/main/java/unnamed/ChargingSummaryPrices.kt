package unnamed

import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceElement

/**
 * The kind of a charging summary price line: the ChargingPriceType constant its type names, UNKNOWN for any other
 * name (the enum's rule).
 */
val ChargingSummaryPriceElement.priceType: ChargingPriceType
    get() = ChargingPriceType.entries.firstOrNull { it.name == rawType } ?: ChargingPriceType.UNKNOWN

/**
 * The total of a charging summary, as its price row (ActivityChargingSummaryKt's priceItem) and its price details
 * sheet show it: the TOTAL_COST line's preformatted value, else its value in the summary's currency; "--" when there
 * is no total line.
 */
fun ChargingSummaryPriceDetails.formatTotalCost(): String {
    val total = elements?.firstOrNull { it.priceType == ChargingPriceType.TOTAL_COST }
    return total?.formattedValue ?: formatPrice(total?.value, currency, "--")
}
