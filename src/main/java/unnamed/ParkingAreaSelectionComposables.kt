/*
 * Draws the parking area selection screen as one scrolling list: a close button, then ticket
 * details, an info card, a no-nearby-areas banner, the area choices and the vehicle plate picker,
 * in that order. Each section builder adds items only when ParkingAreaSelectionState holds the
 * data it needs, so the screen's shape follows the state. User actions leave through the
 * callbacks: an area tap reports the chosen area's id, and the close and vehicle-select taps are
 * passed on unchanged.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource

/**
 * Paints the palette's surface color behind the content and passes the state, the loading flag and
 * the callbacks down to it.
 */
@Composable
fun ParkingAreaSelectionScreen(
    state: ParkingAreaSelectionState,
    onParkingAreaSelected: (parkingAreaId: Long) -> Unit,
    onClose: () -> Unit,
    onVehicleSelect: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    isLoading: Boolean = false,
) {
    val colors = LocalColorPalette.current
    Surface(modifier = modifier, color = colors.surface) {
        ParkingAreaSelectionContent(
            state,
            isLoading,
            onClose,
            onVehicleSelect,
            onParkingAreaSelected,
        )
    }
}

@Composable
private fun ParkingAreaSelectionContent(
    state: ParkingAreaSelectionState,
    isLoading: Boolean,
    onClose: () -> Unit,
    onVehicleSelect: () -> Unit,
    onParkingAreaSelected: (Long) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The close button is the first item in every state.
        item {
            CloseIconButton(onClose)
        }
        // The call order below is the on-screen order, and each section adds at most one item.
        ticketDetailsSection(state)
        infoCardSection(state)
        infoBannerSection(state)
        parkingAreaListSection(state, onParkingAreaSelected, isLoading)
        lpnSelectionSection(onVehicleSelect, state)
    }
}

private fun LazyListScope.lpnSelectionSection(
    onVehicleSelect: () -> Unit,
    state: ParkingAreaSelectionState,
) {
    // Added in every state, so the plate picker shows even when there is no ticket and there are
    // no areas; it reads selectedPlate.
    item {
        TitleText(R.string.select_vehicle_plate)
        LicensePlateHeaderUnavailable(onVehicleSelect, plate = state.selectedPlate)
    }
}

private fun LazyListScope.parkingAreaListSection(
    state: ParkingAreaSelectionState,
    onParkingAreaSelected: (Long) -> Unit,
    isLoading: Boolean,
) {
    // The title and the whole list form a single lazy item, so area rows are not composed lazily
    // one at a time.
    if (state.parkingAreaChoices.isNotEmpty()) {
        item {
            TitleText(R.string.select_parking_area)
            ParkingAreaList(state.parkingAreaChoices.toImmutableList(), onParkingAreaSelected, isLoading)
        }
    }
}

private fun LazyListScope.infoBannerSection(state: ParkingAreaSelectionState) {
    // Complements the area list: with no choices, the banner shows only if a ticket exists, and
    // with no choices and no ticket, neither shows.
    if (state.parkingAreaChoices.isEmpty() && state.ticketInfo != null) {
        item {
            StringResourceLabel(R.string.there_are_no_nearby_areas_to_change_to)
        }
    }
}

private fun LazyListScope.infoCardSection(state: ParkingAreaSelectionState) {
    // The card needs a ticket with non-empty info text; an empty string skips both the card and
    // its title.
    if (state.ticketInfo != null && state.ticketInfo.info.isNotEmpty()) {
        item {
            TitleText(R.string.important_info_before_activation_title)
            InfoCard(title = "Important info", body = state.ticketInfo.info) {}
        }
    }
}

private fun LazyListScope.ticketDetailsSection(state: ParkingAreaSelectionState) {
    // The ticket details and their title appear only once the state holds ticketInfo.
    if (state.ticketInfo != null) {
        item {
            TitleText(R.string.ticket_purchased_successfully)
            TicketDetailsContent(state)
        }
    }
}

@Composable
private fun TicketDetailsContent(
    state: ParkingAreaSelectionState,
) = Column(modifier = Modifier.padding(16.dp)) {
    // An unknown area type leaves the type label empty
    val parkingType = state.ticketInfo?.areaInfo?.areaType?.let {
        // Only IllegalStateException is caught here, so any other exception from fromValue still
        // propagates.
        try {
            ParkingAreaType.fromValue(it)
        } catch (e: IllegalStateException) {
            null
        }
    }?.nameRes()
    // A null type means no string resource is looked up, and the label then falls back to an empty
    // string.
    val parkingTypeString = parkingType?.let { stringResource(it) }
    ParkingAreaNumber(areaNumber = state.ticketInfo?.areaInfo?.areaNumber.toString())
    Text(
        text = state.ticketInfo?.areaInfo?.name ?: "",
        color = LocalColorPalette.current.onSurface,
        style = LocalAppTypography.current.titleMedium,
    )
    Column {
        Text(
            text = parkingTypeString ?: "",
            color = LocalColorPalette.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodyMedium,
        )
        Text(
            text = state.ticketInfo?.areaInfo?.operatorName ?: "",
            color = LocalColorPalette.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

@Composable
private fun ParkingAreaList(
    choices: ImmutableList<ParkingAreaChoice>,
    onClick: (Long) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Every row shares the same loading flag, and a tap reports that row's areaId, not its
    // position in the list.
    val items = choices.map { choice ->
        RallyListItem.Standard(
            title = RallyListItem.Title.Text(choice.name, null),
            onClick = { onClick(choice.areaId) },
            loading = isLoading,
        )
    }.toImmutableList()
    RallyList(
        items = items,
        modifier = modifier,
    )
}

/**
 * Shows the given string resource as a padded warning banner.
 */
@Composable
private fun StringResourceLabel(stringRes: Int) {
    WarningBanner(
        body = stringResource(id = stringRes),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
private fun InfoCard(title: String, body: String, onClick: () -> Unit) {
    // The banner's action runs the caller's onClick, and no bottom padding is added.
    InfoBanner(
        title = title,
        body = body,
        onAction = onClick,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
    )
}

@Composable
private fun TitleText(stringRes: Int) {
    Text(
        text = stringResource(id = stringRes),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalAppTypography.current.titleSmall,
    )
}

@Composable
private fun CloseIconButton(onClose: () -> Unit) {
    // The icon comes from the current LocalIcons set.
    IconButton(onClick = onClose) {
        Icon(painterResource(LocalIcons.current.closeIcon), contentDescription = "Close")
    }
}
