/*
 * Shows the current tariff state inside a padded, full-width column and animates whenever that
 * state changes, letting each state draw itself.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.TariffState

@Composable
internal fun TariffSection(
    tariffState: TariffState,
    modifier: Modifier = Modifier
) {
    // Layout applies the caller's modifier, followed by the default padding and width.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // AnimatedContent compares states by equality, so a new state equal to the old one starts
        // no transition; the label only names the animation for tooling.
        AnimatedContent(
            tariffState,
            label = "BarrierParkingAreaDetailsSectionTariff",
        ) { sectionState -> sectionState.InternalView() }
    }
}
