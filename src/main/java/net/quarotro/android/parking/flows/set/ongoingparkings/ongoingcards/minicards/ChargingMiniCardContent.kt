package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.nowEpochMillis

/**
 * The charging mini card's body (declared nowhere; written from ChargingMiniCard's call and the
 * compiled row, ChargingCardContent): a row padded 16dp holding the status icon (one reading of
 * the clock), a 16dp gap, the charging's details and, pushed to the end, the 20dp open arrow.
 * The icon's ring counts down to the same expected end that the details' remaining time reads.
 */
@ExperimentalTime
@Composable
fun ChargingMiniCardContent(
    chargingStatus: ChargingStatus,
    showDuration: Boolean,
    clock: Clock,
    info: ParkingCardState.ChargingParkingCardState,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ChargingStatusIcon(chargingStatus, showDuration, clock.nowEpochMillis, info.startTime, info.expectedEndTime)
        Spacer(Modifier.width(16.dp))
        ChargingDetails(info, clock, showDuration)
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(LocalIcons.current.chevronRight),
            contentDescription = "arrow icon",
            modifier = Modifier.size(20.dp),
            tint = LocalColorPalette.current.iconTint,
        )
    }
}
