/*
 * Lays out the tariff part of a barrier parking area screen as a padded, full-width column. Its
 * content is swapped with an animation whenever the given InformationState changes, branching on
 * the Barcelona and Madrid tariff pricing states.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState

@Composable
fun BarrierParkingAreaTariffSection(
    tariffState: InformationState,
    modifier: Modifier = Modifier,
) {
    // Padding comes before fillMaxWidth, so the content fills the width left after 16dp on each
    // side.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(16.dp).fillMaxWidth(),
    ) {
        // A new state equal to the current one starts no transition; the label names the animation
        // in tooling.
        AnimatedContent(
            targetState = tariffState,
            label = "BarrierParkingAreaDetailsSectionTariff",
        ) { state ->
            when (state) {
                is InformationState.BarrierParkingTariffPricing.Barcelona -> Unit
                is InformationState.BarrierParkingTariffPricing.Madrid -> Unit
                else -> Unit
            }
        }
    }
}
