/*
 * Draws a padded, full-width, top-start column whose tariff area cross-fades whenever the tariff
 * state changes. A loaded tariff of type LINEAR with non-null units shows an info icon above that
 * tariff's data table. Loading shows a large accent spinner in the centre. None, or a loaded
 * tariff failing that check, shows an empty box. Icon art and tint come from the LocalIcons and
 * LocalColorPalette composition locals, so callers must provide both.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState

@Composable
fun BarrierTariffSection(
    tariffState: TariffState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Crossfade compares old and new state by equality, and during the fade it calls the
        // lambda once for each state. The content must use the lambda's tariff and not
        // tariffState, or the outgoing frame would draw the new state.
        Crossfade(
            targetState = tariffState,
            label = "BarrierParkingAreaDetailsSectionTariff",
        ) { tariff ->
            // The content as its compiled lambda (TariffInformationContent) draws it: a full-width box; a
            // loaded linear tariff shows the info icon over the tariff's data table, loading a large accent spinner.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                when (tariff) {
                    is TariffState.Data -> {
                        // A Data tariff that fails the type and units check below draws nothing,
                        // the same as None.
                        val loadedTariff = tariff.tariff
                        // Only LINEAR tariffs that carry linear info render the icon and table.
                        if (loadedTariff.type == "LINEAR" && loadedTariff.units != null) {
                            Column {
                                // The icon has a null content description, so accessibility
                                // services pass over it.
                                Icon(painterResource(LocalIcons.current.infoIcon), null, tint = LocalColorPalette.current.iconTint)
                                // The 16dp top padding is the gap between the icon and the table.
                                TariffDataTable(loadedTariff, Modifier.padding(top = 16.dp))
                            }
                        }
                    }
                    // align(Center) overrides the box's TopStart alignment for the spinner. The
                    // 64dp padding on every side gives the box at least the spinner's height plus
                    // 128dp while loading.
                    TariffState.Loading ->
                        indicator(Modifier.align(Alignment.Center).padding(64.dp), IndicatorSize.LARGE, IndicatorColor.Accent)
                    // With nothing drawn the box has zero height, and only the column's 16dp
                    // padding remains.
                    TariffState.None -> {}
                }
            }
        }
    }
}
