package unnamed

import java.text.DecimalFormat

/**
 * The number as the charging cost's service fee percentage shows it (OngoingChargingCost: "${formatDecimal(..)}%"):
 * at most two decimals, without trailing zeros, in the default locale (as formatPercent, unscaled).
 */
fun formatDecimal(value: Float): String {
    return DecimalFormat().apply {
        maximumFractionDigits = 2
    }.format(value)
}
