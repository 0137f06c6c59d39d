/*
 * Compose rows for a selectable parking item. The status row shows the area number and subtitle.
 * The details row shows an icon, the action label and an optional description. The vehicle row
 * shows an icon and a vehicle summary. ParkingBucketDurationsScreen stacks either the vehicle card
 * or the details row above the status row, with 16 dp between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.android.vehicle.plate.VehicleSummaryLine

@Composable
fun StatusRow(state: SelectableItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Visible items show the title in charging-number style and others in parking-number
        // style; the same title is used either way.
        if (state.isVisible()) {
            ChargingAreaNumber(areaNumber = state.title)
        } else {
            ParkingAreaNumber(areaNumber = state.title)
        }

        // Middle-dot separator between the area number and the subtitle.
        Text(
            text = "\u00B7",
            color = LocalColorPalette.current.subtle,
            style = LocalAppTypography.current.bodyMedium,
        )

        // Single line with ellipsis keeps the row one line high however long the subtitle is.
        Text(
            text = state.subtitle,
            color = LocalColorPalette.current.subtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

@Composable
fun DetailsRow(state: SelectableItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        BasicIcon(
            icon = painterResource(LocalAccountIconResources.current.icon),
            contentDescription = null,
            tint = LocalColorPalette.current.iconTint,
        )

        Text(
            text = state.actionLabel,
            color = LocalColorPalette.current.primary,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )

        // With no description, both the separator and the text are left out, so no trailing dot
        // appears.
        state.description?.let {
            Text(
                text = "\u00B7",
                color = LocalColorPalette.current.subtle,
                style = LocalAppTypography.current.bodyMedium,
            )

            Text(
                text = it,
                color = LocalColorPalette.current.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}

@Composable
internal fun ParkingBucketDurationsScreen(
    state: SelectableItem,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // enabledCheck runs on each recomposition; when it returns true, the item itself is passed
        // to VehicleCard as vehicle content.
        if (state.enabledCheck.invoke()) {
            VehicleCard(item = state)
        } else {
            DetailsRow(state = state)
        }

        Spacer(Modifier.height(16.dp))

        StatusRow(state = state)
    }
}

@Composable
fun VehicleCard(item: VehicleListItemContentData) {
    // Uses 4 dp spacing, tighter than the 8 dp of the other rows.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicIcon(
            icon = painterResource(LocalAccountIconResources.current.icon),
            contentDescription = null,
            tint = LocalColorPalette.current.iconTint,
        )

        VehicleSummaryLine(item, null)
    }
}
