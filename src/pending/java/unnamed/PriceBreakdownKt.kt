package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PriceBreakdownContent(priceBreakDown: PriceBreakdown, modifier: Modifier = Modifier) {
    val currency = priceBreakDown.currency
    // A missing fee or bonus counts as 0. For example, fee 2.50 plus bonus 0.50 shows 3.00.
    val parkingAmount =
        (priceBreakDown.parkingFee?.toDouble() ?: 0.0) + (priceBreakDown.extHubParkingBonus?.toDouble() ?: 0.0)
    Column {
        // A null currency shows as an empty sign on the amount rows.
        PriceRow.showAmount(stringRes(price.parking_fee), parkingAmount, amountSign = currency ?: "")

        // Both Barcelona texts render only when non-null, with the title above the info.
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

        PriceRow.showAmount(
            title = stringRes(price.service_fee),
            amount = priceBreakDown.serviceFee ?: 0.0,
            amountSign = currency ?: "",
            modifier = Modifier.padding(top = 8.dp)
        )
        // The padding alone gives a 16dp gap before the summary.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // Currency is passed as-is here, so it may be null.
        CreditSummaryComponents.CreditSummary(
            total = priceBreakDown.total,
            discount = priceBreakDown.usableCredit,
            amountToPay = priceBreakDown.amountToPay,
            creditLeft = priceBreakDown.remainingCredit,
            currency = currency
        )
    }
}
