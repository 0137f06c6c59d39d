/*
 * Renders the region-picker bottom sheet: a title and body text, then either a centred loading
 * indicator or a selectable list of regions, then a close button. regionBottomSheet picks the
 * middle part from the bottom-sheet data and keeps the highlighted region in saveable state. Row
 * taps go through regionList back into that state, to the optional event callbacks and to
 * onSelect.
 */
package net.quarotro.android.vehicle.management.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.carrepo.models.Region
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.StringKeys
import unnamed.LifecycleUtils
import unnamed.SelectRegionEvent

/**
 * Shown while regions are being fetched; the two 48dp spacers give the loading state a fixed band
 * of empty space above and below the indicator.
 */
@Composable
internal fun fetchProgressIndicator(
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {
        Spacer(Modifier.size(48.dp))
        indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Standard)
        Spacer(Modifier.size(48.dp))
    }
}

@Composable
internal fun regionBottomSheet(
    callbacks: VehicleOperationCallbacks?,
    bottomSheetData: RegionOperation,
    onCancel: () -> Unit,
    onSelect: (Region) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.background(LocalColorPalette.current.foreground, RectangleShape).padding(16.dp)) {
        Text(
            text = stringResource(StringKeys.region_code_title),
            color = LocalColorPalette.current.text,
            style = LocalAppTypography.current.title
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = stringResource(StringKeys.region_code_body),
            color = LocalColorPalette.current.text,
            style = LocalAppTypography.current.body
        )
        Spacer(Modifier.size(16.dp))

        // The starting value is set only on first composition, or restored after recreation. It
        // comes from the data if that is already a RegionList, otherwise it is null. Later changes
        // to bottomSheetData do not reset it; only row taps change it.
        var selectedRegion by rememberSaveable {
            mutableStateOf((bottomSheetData as? BottomSheetData.RegionList)?.selectedRegion)
        }

        when (bottomSheetData) {
            is BottomSheetData.RegionFetchInProgress -> {
                fetchProgressIndicator()
            }

            is BottomSheetData.RegionList -> {
                regionList(
                    selectedRegion,
                    bottomSheetData.regions.toImmutableList(),
                    bottomSheetData.country
                ) { region, country ->
                    selectedRegion = region
                    // The highlight updates first. Tracking runs only when callbacks is non-null,
                    // and onSelect is called in every case. A missing shortName or country is sent
                    // in the event as an empty string.
                    callbacks?.onCaptureEvents(
                        SelectRegionEvent(region.shortName.orEmpty(), country.orEmpty())
                    )
                    onSelect(region)
                }
            }
        }

        Spacer(Modifier.size(16.dp))

        // If callbacks is set, the close event is captured before control passes to onCancel.
        PrimaryButton(
            text = stringResource(StringKeys.vehiclemanagement_close_button_text),
            onClick = {
                callbacks?.onCaptureEvents(LifecycleUtils.SelectRegionClosedTapped())
                onCancel()
            }
        )
    }
}

@Composable
internal fun regionList(
    selectedRegion: Region?,
    regions: ImmutableList<Region>,
    country: String?,
    onRegionSelected: (Region, String?) -> Unit
) {
    // Draws one row per region and nothing for an empty list. Position carries the index and the
    // total, so three regions give (0,3), (1,3) and (2,3). A row is highlighted when its
    // regionCode equals the selected region's, so a re-fetched Region with the same code still
    // shows as selected. The country is handed to onRegionSelected unchanged.
    regions.forEachIndexed { i, region ->
        RallyListRow.Selectable(
            position = RallyListItem.Position(i, regions.size),
            title = RallyListItem.Title.Text(region.shortName ?: "", null),
            selected = selectedRegion?.regionCode == region.regionCode,
            onClick = {
                onRegionSelected(region, country)
            },
        )
    }
}
