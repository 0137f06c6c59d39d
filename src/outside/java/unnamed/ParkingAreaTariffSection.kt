/*
 * Renders a parking area's tariff as one line of text in a padded, full-width column, choosing the
 * text by TariffState and animating when the state changes. A tariff shows currency, amount and
 * per-period label joined by spaces. Error, free and unavailable states each show their own string
 * resource, and loading shows nothing.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState

@Composable
fun ParkingAreaTariffSection(tariffState: TariffState, modifier: Modifier = Modifier) {
    // Padding comes before fillMaxWidth, so the 16 dp is added around the content inside the
    // caller's modifier.
    Column(
        modifier = modifier.padding(16.dp).fillMaxWidth()
    ) {
        // The content lambda can run for the outgoing state during a transition as well, so
        // branches must read targetState and not tariffState.
        AnimatedContent(
            targetState = tariffState,
            label = "ParkingAreaDetailsSectionTariff"
        ) { targetState ->
            when (targetState) {
                is TariffState.Tariff -> {
                    // E.g. currency EUR, amount 2.50 and label per hour give the text EUR 2.50 per
                    // hour.
                    Text(
                        text = targetState.currency + " " +
                            targetState.amount + " " + targetState.perLabel,
                        style = AppTheme.typography.bodyLarge
                    )
                }

                // Error, free and unavailable all use the same bodyLarge style as the tariff line.
                TariffState.ErrorLoading -> {
                    Text(
                        text = stringResource(R.string.tariff_error),
                        style = AppTheme.typography.bodyLarge
                    )
                }

                TariffState.Free -> {
                    Text(
                        text = stringResource(R.string.general__free),
                        style = AppTheme.typography.bodyLarge
                    )
                }

                TariffState.Loading -> {
                    // Nothing is shown while the tariff is loading.
                    Row {
                    }
                }

                TariffState.Unavailable -> {
                    Text(
                        text = stringResource(R.string.tariff_not_available),
                        style = AppTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
