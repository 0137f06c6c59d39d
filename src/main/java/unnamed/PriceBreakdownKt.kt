/*
 * Two composables that lay out a PriceBreakdown as a vertical list of labelled amount rows,
 * followed by a CreditSummary. Both start with a parking fee row whose amount is parkingFee plus
 * extHubParkingBonus. PriceBreakdownContent then shows the optional Barcelona texts and the
 * service fee. PriceBreakDown instead shows the optional vehicle type and coefficient rows, the
 * basic tariff, the service fee and the two transaction fee rows. In the rows, a null amount is
 * shown as 0.0 and a null currency as an empty string. CreditSummary gets its amounts and currency
 * without these defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PriceBreakdownContent(priceBreakDown: PriceBreakdown, modifier: Modifier = Modifier) {
    val currency = priceBreakDown.currency
    // Each missing part counts as 0.0, so a parkingFee of 12.5 with a null bonus gives 12.5, and a
    // fee of 2.0 with a bonus of 1.5 gives 3.5.
    val parkingAmount =
        (priceBreakDown.parkingFee ?: 0.0) + (priceBreakDown.extHubParkingBonus ?: 0.0)
    Column(modifier = modifier) {
        showAmount(stringRes(PriceStringIds.parking_fee), parkingAmount, currency = currency ?: "")

        // Each Barcelona text adds a row only when it is non-null, and it is indented 16dp so that
        // it reads as a detail of the parking fee.
        priceBreakDown.barcelonaPriceInfoTitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 16.dp),
                style = LocalAppTypography.current.bodyMedium
            )
        }

        priceBreakDown.barcelonaPriceInfo?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 16.dp),
                style = LocalAppTypography.current.bodyMedium
            )
        }

        // The 8dp top padding separates the service fee from the parking fee group above it.
        showAmount(
            label = stringRes(PriceStringIds.service_fee),
            amount = priceBreakDown.serviceFee ?: 0.0,
            currency = currency ?: "",
            modifier = Modifier.padding(top = 8.dp)
        )
        // A Spacer with no size of its own takes up only its padding, so it leaves a 16dp gap
        // before the credit summary.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Unlike the rows above, this receives the nullable values and the nullable currency as
        // they are, so CreditSummary handles their absence itself.
        CreditSummary(
            total = priceBreakDown.total,
            credit = priceBreakDown.usableCredit,
            amountToPay = priceBreakDown.amountToPay,
            remaining = priceBreakDown.remainingCredit,
            currency = currency
        )
    }
}

/**
 * The breakdown of a price with a Madrid hub bonus: the parking fee (bonus included), the vehicle
 * type and the coefficient (bonus) rows when the price has them, the basic tariff, the service and
 * transaction fees, then the credit summary. Written from its compiled form (PriceBreakDownKt.2.kt,
 * in src/outside): the modifier argument is replaced by the default one.
 */
@Composable
fun PriceBreakDown(priceBreakDown: PriceBreakdown, modifier: Modifier?) {
    val modifier = Modifier
    // The bonus is read once because it feeds both the parking fee total and the coefficient row.
    val extHubParkingBonus = priceBreakDown.extHubParkingBonus
    val currency = priceBreakDown.currency
    // This sum is what the parking fee row shows. The basic tariff row further down shows
    // parkingFeeExclVat instead.
    val totalBasicTariff = (priceBreakDown.parkingFee ?: 0.0) + (extHubParkingBonus ?: 0.0)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        showAmount(stringRes(PriceStringIds.parking_fee), totalBasicTariff, currency ?: "")
        priceBreakDown.vehicleTypeText?.let { vehicleType ->
            DetailRow(stringRes(PriceStringIds.vehicle_type), vehicleType, modifier.padding(start = 16.dp))
        }
        // The coefficient row shows only the bonus. For example, a parkingFee of 10 and a bonus of
        // 2 give a parking fee row of 12 and a coefficient row of 2.
        priceBreakDown.coefficientTitle?.let { coefficientTitle ->
            showAmount(coefficientTitle, extHubParkingBonus ?: 0.0, currency ?: "", modifier.padding(start = 16.dp))
        }
        showAmount(stringRes(PriceStringIds.basic_tariff), priceBreakDown.parkingFeeExclVat ?: 0.0, currency ?: "", modifier.padding(start = 16.dp))
        showAmount(stringRes(PriceStringIds.service_fee), priceBreakDown.serviceFee ?: 0.0, currency ?: "", modifier.padding(top = 8.dp))
        // The transaction fee is split into an amount excluding VAT and a VAT amount, and both are
        // indented under the service fee.
        showAmount(stringRes(PriceStringIds.transaction_fee_excluding_vat), priceBreakDown.transactionFeeExclVat ?: 0.0, currency ?: "", modifier.padding(start = 16.dp))
        showAmount(stringRes(PriceStringIds.transaction_fee_vat), priceBreakDown.transactionFeeVat ?: 0.0, currency ?: "", modifier.padding(start = 16.dp))
        Spacer(modifier.padding(top = 16.dp))
        CreditSummary(priceBreakDown.total, priceBreakDown.usableCredit, priceBreakDown.amountToPay, priceBreakDown.remainingCredit, currency)
    }
}
