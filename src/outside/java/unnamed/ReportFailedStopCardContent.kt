/*
 * Supplies column-scoped card content as a class that renders three numbered instruction lines for
 * the failed-stop confirmation.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice.ShowNumberWithLabel
import androidx.compose.foundation.layout.ColumnScope

class ReportFailedStopCardContent : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Padding is applied on start, top and end only, leaving the bottom edge to whatever
        // follows in the card.
        Column(
            Modifier.padding(
                start = AppTheme2.dimens.spacing.cardPadding,
                top = AppTheme2.dimens.spacing.cardPadding,
                end = AppTheme2.dimens.spacing.cardPadding
            )
        ) {
            // Entries are numbered 1 to 3 in call order, mixing positional and named arguments for
            // the number and the text.
            ShowNumberWithLabel(
                1,
                stringResource(R.string.ongoing_parking_failed_stop_confirmation_without_price_info_part1),
            )
            ShowNumberWithLabel(
                stringResource = stringResource(R.string.ongoing_parking_failed_stop_confirmation_without_price_info_part2_updated),
                number = 2,

                )
            ShowNumberWithLabel(
                3,
                stringResource = stringResource(R.string.ongoing_parking_failed_stop_confirmation_without_price_info_part3),

                )

        }
    }

}
