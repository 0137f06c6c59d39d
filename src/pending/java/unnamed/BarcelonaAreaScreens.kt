package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListItemGroup

/**
 * Screen for picking a Barcelona child parking area. The modifier parameter is accepted but not
 * applied; the surface and column use fresh modifiers.
 */
@Composable
fun BarcelonaAreaPicker(
    state: BarcelonaParkingScreenState,
    onBarcelonaAreaSelected: (BarcelonaChildParkingArea) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = RallyTheme.colors.black,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BarcelonaCloseButton(onClose = onClose)
            // Header details are optional; when areaInfo is null only the close button, title and
            // list are shown.
            if (state.areaInfo != null) {
                AreaDetails(areaInfo = state.areaInfo)
            }
            AreaTitle(MapStrings.choose_a_parking_area)
            ChildAreaList(
                areas = state.areas.toImmutableList(),
                onAreaClick = onBarcelonaAreaSelected,
                isLoading = state.isLoading,
            )
        }
    }
}

@Composable
private fun BarcelonaCloseButton(
    onClose: () -> Unit
) {
    IconButton(
        onClick = onClose,
    ) {
        CloseIcon()
    }
}

@Composable
private fun AreaDetails(
    areaInfo: AreaInfo2
) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // The bucket string is mapped through ParkingAreaType.fromValue to pick a localized title
        // resource, so a label such as "NORMAL_BUCKET" is never shown raw.
        val areaType = stringResource(ParkingAreaType.fromValue(areaInfo.bucket).titleRes())
        // The badge shows parkingAreaId rather than id; in the preview state that is "123", not
        // "321".
        AreaNumberBadge(areaInfo.parkingAreaId.toString())
        Text(
            text = areaInfo.name,
            style = RallyTheme.text.subtitle,
            color = RallyTheme.colors.textPrimary,
        )
        Column {
            Text(
                text = areaType,
                style = RallyTheme.text.body,
                color = RallyTheme.colors.textSecondary,
            )
            Text(
                text = areaInfo.operatorName,
                style = RallyTheme.text.body,
                color = RallyTheme.colors.textSecondary,
            )
        }
    }
}

@Composable
private fun ChildAreaList(
    areas: ImmutableList<BarcelonaChildParkingArea>,
    onAreaClick: (BarcelonaChildParkingArea) -> Unit,
    isLoading: Boolean
) {
    // Each child area becomes one row showing only its displaySegment; its name is not displayed.
    RallyListItemGroup(
        items = areas.map { area ->
            RallyListItem.Default(
                additionalData = RallyListItem.RallyListItemState.SecondaryOneLine(
                    secondaryOneLine = area.displaySegment
                ),
                arrowName = LocalRallyIcons.current.arrowRight,
                onClick = { onAreaClick(area) },
            )
        }.toImmutableList(),
        modifier = Modifier.padding(16.dp).loadingPlaceholder(isLoading),
    )
}

@Composable
private fun AreaTitle(
    @StringRes title: Int,
) {
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = RallyTheme.text.h6,
    )
}

/**
 * Sample state for previews, with two child areas and loading switched off.
 */
private val previewState = BarcelonaParkingScreenState(
    areaInfo = AreaInfo2(
        id = 321,
        parkingAreaId = 123,
        name = "Area name",
        bucket = "NORMAL_BUCKET",
        operatorName = "Operator name"
    ),
    areas = listOf(
        BarcelonaChildParkingArea(
            id = 4321,
            name = "Test area",
            displaySegment = "Segment something",
        ),
        BarcelonaChildParkingArea(
            id = 5321,
            name = "Test area 2",
            displaySegment = "Another child parking area",
        ),
    ),
    isLoading = false
)
