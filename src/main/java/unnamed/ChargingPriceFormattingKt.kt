/*
 * Builds display strings for charging tariffs and service fees. describeCharges and
 * describeServiceFee each choose between a detailed text built from priced elements and a plain
 * fallback. They use isSimpleTariff and isSimpleFeeList to decide whether the elements can be
 * listed directly. In invoice mode, describeCharges hands off to groupTariffTotals, which sums
 * prices per unit. The other text paths group elements by their validFrom/validTo pair and put a
 * shortened time range before the first price of each group.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.text.DecimalFormat
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceCalculatedTransactionFee
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.TariffDetails

@Composable
fun groupTariffTotals(info: ChargingPriceInfo?, tariffDetails: TariffDetails): List<String> {
    // Recomputed only when info or tariffDetails changes; otherwise the cached list is reused
    // across recompositions.
    return remember(info, tariffDetails) {
        // Fee totals per unit, with a null price counted as 0. This is null when info or its fee
        // list is null, and then no fee is added to any unit.
        val feeTotals = info
            ?.calculatedTransactionFee
            ?.groupBy { it.unit }
            ?.mapValues { (_, fees) -> fees.sumOf { it.price ?: 0.0 } }
        // One entry per distinct unit among non-UNKNOWN elements, so fees whose unit has no tariff
        // element are left out. Example: kWh elements priced 0.30 and 0.10 plus a kWh fee of 0.05
        // give a single kWh total of 0.45.
        tariffDetails.elements
            .filter { it.tariffType != "UNKNOWN" }
            .groupBy { it.unit }
            .mapValues { (_, elements) -> elements.sumOf { it.price ?: 0.0 } }
            .map { (unit, tariffPrice) ->
                val totalPrice = tariffPrice + (feeTotals?.get(unit) ?: 0.0)
                val formatPrice = formatPrice(totalPrice, tariffDetails.currency, "-")
                // A null or empty unit yields just the price, with no slash suffix.
                if (!unit.isNullOrEmpty()) {
                    "$formatPrice/$unit"
                } else {
                    formatPrice
                }
            }
    }
}

/**
 * Multiplies the fraction by 100 and formats it with the default locale's DecimalFormat, keeping
 * at most two decimals, so 0.125f gives "12.5".
 */
fun formatPercent(value: Float): String {
    return DecimalFormat().apply {
        maximumFractionDigits = 2
    }.format(value * 100.0f)
}

@Composable
internal fun describeCharges(
    initialChargingPrice: ChargingPriceInfo?,
    plugStatusInfo: PlugStatusInfo?,
    isInvoice: Boolean,
): String {
    val tariffDetails = plugStatusInfo?.tariffDetails
    // Order matters: isSimpleTariff already returns false for null, and the null check after it
    // lets tariffDetails be used as non-null below. A null result falls through to the raw tariff
    // text.
    val chargesList = when {
        !isSimpleTariff(tariffDetails) -> null
        tariffDetails == null -> null
        isInvoice -> groupTariffTotals(initialChargingPrice, tariffDetails)
        else -> {
            // Loop through the elements
            tariffDetails.elements.groupBy {
                it.validFrom + "-" + it.validTo
            }.map { (_, elementsInRange) ->
                elementsInRange.mapIndexed { index, element ->
                    val price = element.price
                    val unit = element.unit

                    val formattedPrice = formatPrice(price, tariffDetails.currency, "")
                    // Only the first element of a group carries the time range, so two prices in
                    // one range read as "range - price/unit + price/unit".
                    val rangePrefix = if (index == 0) {
                        val isValid = !element.validFrom.isNullOrEmpty() && !element.validTo.isNullOrEmpty()

                        // dropLast(3) removes three characters from each bound, so "08:00:00"
                        // shows as "08:00".
                        if (isValid) {
                            "${element.validFrom.dropLast(3)}-${element.validTo.dropLast(3)} - "
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    val priceString = "$rangePrefix$formattedPrice"
                    if (!unit.isNullOrEmpty()) {
                        "$priceString/$unit"
                    } else {
                        priceString
                    }
                }.run {
                    // For a single element both branches give the same string; with several
                    // elements, the prices in one time range are joined with " + ".
                    if (this.size > 1) {
                        joinToString(" + ")
                    } else {
                        joinToString("")
                    }
                }
            }.takeIf { it.isNotEmpty() }
        }
    }

    // Invoice totals are joined with " + " and per-range lines with newlines. With no list, the
    // tariff text of plugStatusInfo is used, then an empty string.
    return chargesList?.joinToString(separator = if (isInvoice) " + " else "\n")
        ?: plugStatusInfo?.tariff
        ?: ""
}


@Composable
internal fun describeServiceFee(
    totalServiceFee: String?,
    shownServiceFeePerHour: Double?,
    shownServiceFeePercent: Float?,
    serviceFee: Double?,
    fees: List<ChargingPriceCalculatedTransactionFee>?,
): String {
    // Keyed only on fees, so changes to the other parameters never invalidate this cached text; a
    // null result selects the fallback below.
    val feesList = remember(key1 = fees) {
        val isSimple = fees.isSimpleFeeList()
        // isSimpleFeeList already rejects a null list; this check lets fees be used as non-null.
        if (!isSimple || fees == null) {
            return@remember null
        }

        // Uses the same grouping and range prefix as the per-range tariff text, but each fee
        // supplies its own currency.
        fees.groupBy {
            it.validFrom + "-" + it.validTo
        }.map { (_, feeList) ->
            feeList.mapIndexed { index, element ->
                val price = element.price
                val unit = element.unit
                val formattedPrice = formatPrice(price, element.currency, "")
                val rangePrefix = if (index == 0) {
                    val isValid =
                        !element.validFrom.isNullOrEmpty() && !element.validTo.isNullOrEmpty()

                    if (isValid) {
                        "${element.validFrom.dropLast(3)}-${element.validTo.dropLast(3)} - "
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val priceString = "$rangePrefix$formattedPrice"

                if (!unit.isNullOrEmpty()) {
                    "$priceString/$unit"
                } else {
                    priceString
                }
            }.run {
                if (this.size > 1) {
                    joinToString(" + ")
                } else {
                    joinToString("")
                }
            }
        }.takeIf { it.isNotEmpty() }?.joinToString(separator = "\n")
    }

    return feesList ?:
        when {
            // Fallback order: a positive hourly fee, then any percentage (including 0), then a
            // flat fee, else "0". A zero or negative hourly fee falls through to the next case.
            shownServiceFeePerHour != null && shownServiceFeePerHour > 0 ->
                stringResource(
                    StringKeys.charging_service_fee_per_hour_formatted,
                    formatPrice(
                        shownServiceFeePerHour, totalServiceFee, ""
                    )
                )

            shownServiceFeePercent != null ->
                stringResource(
                    StringKeys.charging_service_fee_percent,
                    formatPercent(shownServiceFeePercent)
                )

            serviceFee != null ->
                formatPrice(serviceFee, totalServiceFee, "")

            else -> "0"
        }
}

/**
 * Null details or an empty element list count as not simple, which sends describeCharges to its
 * fallback text.
 */
fun isSimpleTariff(details: TariffDetails?): Boolean {
    if (details == null || details.elements.isEmpty()) return false

    // Simple only when no element is UNKNOWN or has conditions (like min/max ranges)
    return details.elements.all { element ->
        element.tariffType != "UNKNOWN" &&
                element.minKwh == null && element.maxKwh == null &&
                element.minDuration == null && element.maxDuration == null &&
                element.minPower == null && element.maxPower == null
    }
}

/**
 * Unlike isSimpleTariff, this does not check tariffType; a null or empty list counts as not
 * simple.
 */
fun List<ChargingPriceCalculatedTransactionFee>?.isSimpleFeeList(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Check if any element has conditions (like min/max ranges)
    return all { element ->
        element.minKwh == null && element.maxKwh == null &&
                element.minDuration == null && element.maxDuration == null &&
                element.minPower == null && element.maxPower == null
    }
}
