/*
 * Renders a tariff as an optional heading, then a table of rows that each hold a day, an hour
 * range and an hourly rate, then text lines for caps, a minimum fee and a service-fee note. Rows
 * are built from localized strings and are rebuilt only when the units list changes. The day label
 * is printed only on the first price row of each day. TariffTableIfLinear shows the whole view
 * only for some tariffs.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import net.quarotro.android.parkingarea.ux.tariff.PeriodsData
import net.quarotro.android.parkingarea.ux.tariff.table.DataTable
import net.quarotro.android.tariffrepo.models.Tariff

/**
 * Every amount outside the table uses the symbol of the tariff currency, while each table row uses
 * its own price's currency.
 */
@Composable
fun TariffTable(
    tariff: Tariff,
    @StringRes titleRes: Int,
    showTitle: Boolean,
    modifier: Modifier
) {

    // Context is read here because the remember lambda below is not composable, so strings there
    // come from getString rather than stringResource.
    val context = LocalContext.current
    val currency = tariff.currency.orEmpty()
    // A null currency becomes an empty code before the symbol lookup, and the lookup runs again
    // only when the code changes.
    val currencySymbol = remember(currency) { getCurrencySymbol(currency) }

    Column(modifier = modifier) {
        if (showTitle) {
            Text(
                text = stringRes(titleRes),
                modifier = Modifier.semantics { heading() }.testTag("prices_text"),
                fontWeight = TitleFontWeight,
                style = LocalAppTypography.current.bodyMedium
            )
        }

        // The list is keyed on the units list alone. Its first row is the header, whose empty
        // first cell sits above the day column.
        val rows = remember(tariff.units.orEmpty()) {
            buildList<List<String>> {
                val header = listOf(
                    "", // Empty for the days
                    context.getString(R.string.tariffdatatable_header_hours),
                    context.getString(R.string.tariffdatatable_header_rate)
                )
                add(header)
                // Each unit's period is matched against the PeriodsData backend values, ignoring
                // case. A null or empty period, or one that matches none of them, falls back to
                // UNKNOWN.
                tariff.units?.forEach { singleWindowWeekday ->
                    val periodsData =
                        singleWindowWeekday?.period?.takeUnless { it.isEmpty() }?.let { day ->
                            PeriodsData.values().firstOrNull { it.backendData.equals(day, true) }
                        } ?: PeriodsData.UNKNOWN
                    var dayName = context.getString(periodsData.getString())
                    // A null unit passes the day lookup above and adds no row here.
                    singleWindowWeekday?.prices?.forEach { price ->
                        val time = if (price.validFrom?.endsWith(":00:00") == true
                            && price.validTo?.endsWith(":00:00") == true) {
                            // When both times are whole hours, only the hour field is kept, so
                            // 08:00:00 and 17:00:00 give start 08 and end 17. This test must come
                            // first because such values also end with :00.
                            val start = price.validFrom?.split(":").orEmpty().first()
                            val end = price.validTo?.split(":").orEmpty().first()
                            "$start-${increaseHoursBy(start, end)}"
                        } else if (price.validFrom?.endsWith(":00") == true
                            && price.validTo?.endsWith(":00") == true) {
                            // When only the seconds are zero, hours and minutes are kept, so
                            // 08:30:00 gives 08:30. A bare 08:00 also lands here and stays 08:00.
                            val start = price.validFrom?.split(":").orEmpty().take(2).joinToString(":")
                            val end = price.validTo?.split(":").orEmpty().take(2).joinToString(":")
                            "$start-${increaseHoursBy(start, end)}"
                        } else {
                            // Any other format is passed through as it is, and a null time shows
                            // as an empty string.
                            val start = price.validFrom.orEmpty()
                            val end = price.validTo.orEmpty()
                            "$start-${increaseHoursBy(start, end)}"
                        }

                        // The rate is formatted from the price's own value and currency, not from
                        // the tariff currency used for the caps.
                        val pricePerHour = context.getString(
                            R.string.tariffdatatable_price_per_hour,
                            price.pricePerHour.value,
                            getCurrencySymbol(price.pricePerHour.currency)
                        )

                        add(
                            mutableListOf(
                                dayName,
                                time,
                                pricePerHour
                            )
                        )
                        // Only show 1 label per day
                        dayName = ""
                    }
                }
            }
        }
        DataTable(tableData = rows)

        // Each non-null cap becomes one phrase built from the amount, the tariff symbol and its
        // period word. Null caps are dropped, and the rest keep the order day, 24 hours, week,
        // month, parking.
        val priceInfo = listOfNotNull(
            tariff.maxFeeDay?.let { pricePerDay ->
                stringResource(
                    R.string.tariffdatatable_per_price,
                    pricePerDay,
                    currencySymbol,
                    stringRes(R.string.tariffdatatable_per_day_per)
                )
            },
            tariff.maxFee24h?.let { pricePer24H ->
                stringResource(
                    R.string.tariffdatatable_per_price,
                    pricePer24H,
                    currencySymbol,
                    stringRes(R.string.tariffdatatable_per_24h_per)
                )
            },
            tariff.maxFeeWeek?.let { pricePerWeek ->
                stringResource(
                    R.string.tariffdatatable_per_price,
                    pricePerWeek,
                    currencySymbol,
                    stringRes(R.string.tariffdatatable_per_week_per)
                )
            },
            tariff.maxFeeMonth?.let { pricePerMonth ->
                stringResource(
                    R.string.tariffdatatable_per_price,
                    pricePerMonth,
                    currencySymbol,
                    stringRes(R.string.tariffdatatable_per_month_per)
                )
            },
            tariff.maxFeePerParking?.let { pricePerParking ->
                stringResource(
                    R.string.tariffdatatable_per_price,
                    pricePerParking,
                    currencySymbol,
                    stringRes(R.string.tariffdatatable_per_parking_per)
                )
            },
        )

        // The max-rate line appears only if at least one cap is set. With a day cap and a week
        // cap, both phrases are joined by a comma inside one sentence.
        if (priceInfo.isNotEmpty()) {
            Text(
                text = stringResource(
                    R.string.tariffdatatable_max_rate,
                    priceInfo.joinToString(", ")
                ),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                style = LocalAppTypography.current.bodySmall
            )
        }

        // The minimum fee uses the same phrase format and gets its own line only when it is set.
        tariff.minFeePerParking?.let { pricePerParking ->
            stringResource(
                R.string.tariffdatatable_per_price,
                pricePerParking,
                currencySymbol,
                stringRes(R.string.tariffdatatable_per_parking_per)
            )
        }?.let { info ->
            Text(
                text = stringResource(R.string.tariffdatatable_min_rate, info),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                style = LocalAppTypography.current.bodySmall
            )
        }

        // The service-fee note is always shown, even when there are no caps.
        Text(
            text = stringRes(R.string.tariffdatatable_price_table_excl_service_fee),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = LocalAppTypography.current.bodySmall
        )
    }
}

@Composable
fun TariffTableIfLinear(
    tariff: Tariff,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    showTitle: Boolean
) {
    // Renders nothing unless the type equals LINEAR exactly, including case, and a currency is
    // present.
    if (tariff.type != "LINEAR" || tariff.currency == null) return
    TariffTable(tariff, titleRes, showTitle, modifier)
}
