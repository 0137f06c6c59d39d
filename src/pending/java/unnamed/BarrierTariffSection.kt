package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState

@Composable
fun BarrierTariffSection(
    tariffState: TariffState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets 16dp padding on all sides, then full width.
    Column(
        modifier = modifier.padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = AlignmentFunction.Companion.Top,
    ) {
        // Crossfade animates when tariffState changes; the label identifies this animation in
        // tooling.
        Crossfade(
            targetState = tariffState,
            label = "BarrierParkingAreaDetailsSectionTariff",
            content = ComposeContentHolder2.content
        )
    }
}
