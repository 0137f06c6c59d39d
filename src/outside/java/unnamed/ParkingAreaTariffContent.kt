/*
 * Chooses what to show for a parking area's tariff from its TariffState. The options are a large
 * centred loading indicator, a titled tariff table, a notice that payment is not required for a
 * validity period, a titled free-text description, or nothing. Every branch draws inside a
 * full-width Box, and that Box scope is what lets the loading indicator be aligned to its centre.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import androidx.compose.material3.Text

@Composable
private fun ParkingAreaTariffContent(tariff: TariffState) {
    Box(modifier = Modifier.fillMaxWidth()) {
        when (tariff) {
            TariffState.Loading -> {
                // Modifier.align is only available inside the Box scope. The 64 dp padding gives
                // the indicator room on every side.
                indicator(
                    modifier = Modifier.align(Alignment.Center).padding(64.dp),
                    size = IndicatorSize.LARGE,
                    color = IndicatorColor.Accent,
                )
            }

            is TariffState.Tariff -> {
                // Only linear tariffs with data are shown as a table
                if (tariff.tariff.tariffType == "LINEAR" && tariff.tariff.linearTariff != null) {
                    // If the check fails, for example for a tariffType other than LINEAR or a
                    // LINEAR tariff with a null linearTariff, this branch leaves the box empty.
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                        // Both titled branches use this same header row call, with a null first
                        // argument and the same string passed twice.
                        IconLabelRow(null, IC16RES.tariffTable, TariffStrings.tariffdatatable_title, TariffStrings.tariffdatatable_title)

                        // showTitle is false because the header row above already shows the title.
                        ParkingAreaTariffTable(tariff.tariff, showTitle = false)
                    }
                }
            }

            is TariffState.OffValidityInfo -> {
                // Passes the fixed validity start and end dates, with null as the third argument.
                ShowPaymentNotRequiredInfo(tariff.fixedDateValidityStart, tariff.fixedDateValidityEnd, null)
            }

            is TariffState.FreeTextTariffInfo -> {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    IconLabelRow(null, IC16RES.tariffTable, TariffStrings.tariffdatatable_title, TariffStrings.tariffdatatable_title)

                    // The free text is drawn with bodyMedium and the secondary text colour from
                    // RallyTheme.
                    val type = RallyTheme.typography

                    Text(
                        text = tariff.freeTextTariffInfo,
                        style = type.bodyMedium,
                        color = RallyTheme.colors.textSecondary,
                    )
                }
            }

            // None shows only the empty full-width box.
            TariffState.None -> { }
        }
    }
}
