/*
 * Builds a total-cost display string from either of two price detail types, picking the first
 * total-cost entry and formatting it with the details' currency, passing "--" to formatPrice.
 */
package unnamed

import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.PriceType

class PriceFormatting : FieldValidator {

    companion object {
        const val ZERO: Int = 0

        @JvmStatic
        fun formatChargingTotalCost(details: ChargingSummaryPriceDetails): String {
            // Matches the enum's name because elements carry a raw string type; null elements or
            // no match both yield an empty string.
            val element = details.elements?.firstOrNull { it.rawType == ChargingPriceType.TOTAL_COST.name }
            return if (element?.value != null) {
                formatPrice(element.value, details.currency, "--")
            } else {
                element?.formattedValue ?: ""
            }
        }

        @JvmStatic
        fun formatTotalCost(details: PriceDetails2): String {
            // Unlike the charging variant, a present formattedValue is preferred here over
            // formatting value; with no total line, formatPrice still receives null and the
            // currency.
            return details.priceLines.firstOrNull { it.type == PriceType.TOTAL_COST }?.run {
                formattedValue ?: formatPrice(this.value, details.currency, "--")
            } ?: formatPrice(null, details.currency, "--")
        }
    }
}
