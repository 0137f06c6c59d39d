package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

/**
 * Shows the payment-not-required title and description; the validity line appears only when both
 * dates are non-null. The modifier parameter is applied to the enclosing column, so callers can pad or
 * size this block.
 */
@Composable
internal fun showPaymentNotRequiredInfo(validFrom: String?, validTo: String?, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            stringResource(PaymentStrings.payment_not_required_title),
            style = LocalAppTypography.current.bodyEmphasisMedium
        )
        Text(
            stringResource(PaymentStrings.payment_not_required_description),
            modifier = Modifier.padding(top = 8.dp),
            style = LocalAppTypography.current.bodyMedium
        )
        // Both bounds are required because the string resource takes two arguments, validFrom then
        // validTo.
        if (validFrom != null && validTo != null) {
            Text(
                stringResource(PaymentStrings.payment_not_required_validity_period, validFrom, validTo),
                modifier = Modifier.padding(top = 20.dp),
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
}
