/*
 * Renders a sheet for choosing a Barcelona child parking area from a BarcelonaParkingScreenState.
 * BarcelonaAreaPicker stacks a close button, the parent area's details when one is set, a title
 * and the child area list. Tapping a row hands that child area back through
 * onBarcelonaAreaSelected, and the close button calls onClose. The private helpers only draw and
 * keep no state, so the caller owns the state and reacts to both callbacks.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList

@Composable
fun BarcelonaAreaPicker(
    state: BarcelonaParkingScreenState,
    onBarcelonaAreaSelected: (BarcelonaChildParkingArea) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = LocalColorPalette.current.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BarcelonaCloseButton(onClose = onClose)
            // When parentArea is null the whole details block is skipped, so the title sits
            // directly under the close button.
            if (state.parentArea != null) {
                AreaDetails(areaInfo = state.parentArea)
            }
            AreaTitle(R.string.choose_a_parking_area)
            // A null areas list becomes an empty one, so the list draws no rows instead of
            // failing, and it is converted because the list helper takes an ImmutableList.
            ChildAreaList(
                areas = state.areas.orEmpty().toImmutableList(),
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
        // The null contentDescription gives accessibility services no label for this button.
        Icon(painter = painterResource(LocalRallyIcons.current.close), contentDescription = null)
    }
}

@Composable
private fun AreaDetails(
    areaInfo: AreaInfo
) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // The area number is shown through its plain toString, so 123 appears as "123" above the
        // name.
        Text(text = areaInfo.areaNumber.toString(), style = LocalAppTypography.current.caption)
        Text(
            text = areaInfo.name,
            style = LocalAppTypography.current.subtitle,
            color = LocalColorPalette.current.textPrimary,
        )
        Column {
            Text(
                text = areaInfo.operatorName,
                style = LocalAppTypography.current.body,
                color = LocalColorPalette.current.textSecondary,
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
    // Each child area becomes one navigation row labelled with its segmentName, and the click
    // lambda captures that area, so tapping the second sample row passes the area with areaNo
    // 5321.
    RallyList(
        items = areas.map { area ->
            RallyListItem.Navigation(
                text = RallyListItem.TextRow(area.segmentName),
                onClick = { onAreaClick(area) },
            )
        }.toImmutableList(),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
private fun AreaTitle(
    @StringRes title: Int,
) {
    // The resource id is resolved during composition, so the title follows the current locale.
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalAppTypography.current.titleMedium,
    )
}

/**
 * Sample state with one parent area and two children, whose segment names become the two list
 * rows.
 */
private val previewState = BarcelonaParkingScreenState(
    parentArea = AreaInfo(
        areaId = 321,
        areaNumber = 123,
        name = "Area name",
        areaType = "NORMAL_BUCKET",
        operatorName = "Operator name"
    ),
    areas = listOf(
        BarcelonaChildParkingArea(
            areaNo = 4321,
            description = "Test area",
            segmentName = "Segment something",
        ),
        BarcelonaChildParkingArea(
            areaNo = 5321,
            description = "Test area 2",
            segmentName = "Another child parking area",
        ),
    ),
    isLoading = false
)
