/*
 * Renders a price breakdown column. The parking fee and the service fee always appear, each
 * followed by indented excluding-VAT and VAT rows. An optional discount row and a credit summary
 * come last. Missing amounts fall back to 0.0, and the fee and discount rows turn a missing
 * currency into an empty string. The indented fee rows hide on a zero or null amount unless
 * allowZeroVat is set, and the discount row hides on zero.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DiscountRow(discount: Double, label: String, modifier: Modifier) {
    // A zero discount draws nothing, so the row only appears when some discount applies.
    if (discount == 0.0) {
        return
    }
    val title = stringRes(PriceStringIds.price_details_discount_item_title)
    showAmount(
        label = title,
        amount = if (discount > 0.0) -discount else discount,
        currency = label,
        modifier = modifier,
        style = LocalAppTypography.current.bodyMedium.copy(
            color = LocalColorPalette.current.textPositive,
        ),
    )
}

@Composable
fun ParkingFeesBreakdown(state: PriceBreakdown, modifier: Modifier) {
    val currencyVal = state.currency ?: ""

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null parking fee still renders, as 0.0, unlike the indented rows below.
        showAmount(
            label = stringRes(PriceStringIds.parking_fee),
            amount = state.parkingFee ?: 0.0,
            currency = currencyVal,
        )

        FeeRow(
            label = stringRes(PriceStringIds.parking_fee_excluding_vat),
            amount = state.parkingFeeExclVat,
            currency = state.currency,
            allowZero = state.allowZeroVat,
            modifier = Modifier.padding(start = 16.dp),
        )
        FeeRow(
            label = stringRes(PriceStringIds.parking_fee_vat),
            amount = state.parkingFeeVat,
            currency = state.currency,
            allowZero = state.allowZeroVat,
            modifier = Modifier.padding(start = 16.dp),
        )

        showAmount(
            label = stringRes(PriceStringIds.service_fee),
            amount = state.serviceFee ?: 0.0,
            currency = currencyVal,
            modifier = Modifier.padding(top = 8.dp),
        )

        FeeRow(
            label = stringRes(PriceStringIds.transaction_fee_excluding_vat),
            amount = state.transactionFeeExclVat,
            currency = state.currency ?: "",
            allowZero = state.allowZeroVat,
            modifier = Modifier.padding(start = 16.dp),
        )

        FeeRow(
            label = stringRes(PriceStringIds.transaction_fee_vat),
            amount = state.transactionFeeVat,
            currency = state.currency ?: "",
            allowZero = state.allowZeroVat,
            modifier = Modifier.padding(start = 16.dp),
        )

        // A null discount counts as 0.0, which both hides the discount row and decides which total
        // goes to the summary.
        val discount = state.totalDiscount ?: 0.0

        DiscountRow(
            discount = discount,
            label = state.currency ?: "",
            modifier = Modifier.padding(top = 8.dp),
        )

        Spacer(modifier = Modifier.padding(top = 16.dp))

        CreditSummary(
            total = state.total?.takeIf { discount == 0.0 } ?: state.totalCostInclVatAfterDiscount,
            credit = state.usableCredit,
            amountToPay = state.amountToPay,
            remaining = state.remainingCredit,
            currency = state.currency,
        )
    }
}

@Composable
fun FeeRow(label: String, amount: Double?, currency: String?, allowZero: Boolean, modifier: Modifier) {
    // A null amount counts as zero here, so with allowZero false both null and 0.0 hide the row,
    // while with allowZero true a null is shown as 0.0.
    if (!allowZero && (amount ?: 0.0) == 0.0) {
        return
    }
    showAmount(
        label = label,
        amount = amount ?: 0.0,
        currency = currency ?: "",
        modifier = modifier,
    )
}
