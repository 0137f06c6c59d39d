/*
 * Shows a searchable, single-choice list of regions for a vehicle's country and hands the tapped
 * region back through a result callback. VehicleRegionScreen collects the view model's state and
 * passes it, with callbacks, to VehicleRegionContent, which picks a title from the country,
 * handles back and a collapsing top bar, and lets FetchingStateContent show the fetch result. The
 * fetched list reaches RegionList, which filters it by a saved query, moves the selected region to
 * the top and maps each region to a selectable item. A tap goes through the view model's
 * onRegionClick with onCloseWithResult, while back and the arrow call onClose without a result.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.carrepo.models.Region
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.TopBarMode
import unnamed.AnalyticsTrackerImpl
import unnamed.CloseWithResult
import unnamed.FetchingStateContent
import unnamed.RallyScaffold
import unnamed.SearchTextField
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.R.string as Strings

/**
 * Entries run in alphabetical order of name; each passes a code, a name and null as the third
 * argument, and the one entry without a name sits where its code falls.
 */
val regions = listOf(
    net.quarotro.android.carrepo.models.Region("AL", "Alabama", null),
    net.quarotro.android.carrepo.models.Region("AK", "Alaska", null),
    net.quarotro.android.carrepo.models.Region("AZ", "Arizona", null),
    net.quarotro.android.carrepo.models.Region("AR", "Arkansas", null),
    net.quarotro.android.carrepo.models.Region("B_TEST_NULL_NAME", null, null),
    net.quarotro.android.carrepo.models.Region("CA", "California", null),
    net.quarotro.android.carrepo.models.Region("CO", "Colorado", null),
    net.quarotro.android.carrepo.models.Region("CT", "Connecticut", null),
    net.quarotro.android.carrepo.models.Region("DE", "Delaware", null),
    net.quarotro.android.carrepo.models.Region("FL", "Florida", null),
    net.quarotro.android.carrepo.models.Region("GA", "Georgia", null),
    net.quarotro.android.carrepo.models.Region("HI", "Hawaii", null),
    net.quarotro.android.carrepo.models.Region("ID", "Idaho", null),
    net.quarotro.android.carrepo.models.Region("IL", "Illinois", null),
    net.quarotro.android.carrepo.models.Region("IN", "Indiana", null),
    net.quarotro.android.carrepo.models.Region("IA", "Iowa", null),
    net.quarotro.android.carrepo.models.Region("KS", "Kansas", null),
    net.quarotro.android.carrepo.models.Region("KY", "Kentucky", null),
    net.quarotro.android.carrepo.models.Region("LA", "Louisiana", null),
    net.quarotro.android.carrepo.models.Region("ME", "Maine", null),
    net.quarotro.android.carrepo.models.Region("MD", "Maryland", null),
    net.quarotro.android.carrepo.models.Region("MA", "Massachusetts", null),
    net.quarotro.android.carrepo.models.Region("MI", "Michigan", null),
    net.quarotro.android.carrepo.models.Region("MN", "Minnesota", null),
    net.quarotro.android.carrepo.models.Region("MS", "Mississippi", null),
    net.quarotro.android.carrepo.models.Region("MO", "Missouri", null),
    net.quarotro.android.carrepo.models.Region("MT", "Montana", null),
    net.quarotro.android.carrepo.models.Region("NE", "Nebraska", null),
    net.quarotro.android.carrepo.models.Region("NV", "Nevada", null),
    net.quarotro.android.carrepo.models.Region("NH", "New Hampshire", null),
    net.quarotro.android.carrepo.models.Region("NJ", "New Jersey", null),
    net.quarotro.android.carrepo.models.Region("NM", "New Mexico", null),
    net.quarotro.android.carrepo.models.Region("NY", "New York", null),
    net.quarotro.android.carrepo.models.Region("NC", "North Carolina", null),
    net.quarotro.android.carrepo.models.Region("ND", "North Dakota", null),
    net.quarotro.android.carrepo.models.Region("OH", "Ohio", null),
    net.quarotro.android.carrepo.models.Region("OK", "Oklahoma", null),
    net.quarotro.android.carrepo.models.Region("OR", "Oregon", null),
    net.quarotro.android.carrepo.models.Region("PA", "Pennsylvania", null),
    net.quarotro.android.carrepo.models.Region("RI", "Rhode Island", null),
    net.quarotro.android.carrepo.models.Region("SC", "South Carolina", null),
    net.quarotro.android.carrepo.models.Region("SD", "South Dakota", null),
    net.quarotro.android.carrepo.models.Region("TN", "Tennessee", null),
    net.quarotro.android.carrepo.models.Region("TX", "Texas", null),
    net.quarotro.android.carrepo.models.Region("UT", "Utah", null),
    net.quarotro.android.carrepo.models.Region("VT", "Vermont", null),
    net.quarotro.android.carrepo.models.Region("VA", "Virginia", null),
    net.quarotro.android.carrepo.models.Region("WA", "Washington", null),
    net.quarotro.android.carrepo.models.Region("WV", "West Virginia", null),
    net.quarotro.android.carrepo.models.Region("WI", "Wisconsin", null),
    net.quarotro.android.carrepo.models.Region("WY", "Wyoming", null)
)

@Composable
private fun RegionList(
    onRegionClick: (Region) -> Unit,
    regions: ImmutableList<Region>,
    selectedRegionCode: String?,
    modifier: Modifier = Modifier,
) {
    // Saveable, so the typed query survives recreation; the empty start value matches every region
    // because any string contains "".
    var query by rememberSaveable { mutableStateOf("") }
    // Keyed on the list and the query, so filtering reruns only when either changes, not on every
    // recomposition.
    val filteredRegions = remember(regions, query) {
        // Matches name or code, ignoring case and keeping input order; "new" keeps New Hampshire,
        // New Jersey, New Mexico and New York. A null name makes the safe call yield null, which
        // is not true, so such a region matches on its code alone.
        regions.filter { region ->
            region.regionName?.contains(query, ignoreCase = true) == true ||
                region.regionCode.contains(query, ignoreCase = true)
        }
    }
    // The currently selected region is listed first
    val sortedRegions = remember(filteredRegions, selectedRegionCode) {
        // Booleans order false before true, so descending puts the match first, and the stable
        // sort keeps the rest in filtered order; with "TX" selected and an empty query, Texas
        // leads, then Alabama. A null selection equals no code, leaving the order unchanged.
        filteredRegions.sortedWith(compareByDescending { it.regionCode == selectedRegionCode })
    }
    // onRegionClick is a key so that a new callback rebuilds the items and no click calls a stale
    // lambda.
    val items = remember(sortedRegions, selectedRegionCode, onRegionClick) {
        // The item title is the region's toString(); isSelected compares codes, the same test the
        // sort uses.
        sortedRegions.map { region ->
            RallyListItem.Selectable(
                title = RallyListItem.Title.Text(region.toString(), null),
                onClick = { onRegionClick(region) },
                isSelected = selectedRegionCode == region.regionCode,
            )
        }.toImmutableList()
    }
    Column(modifier = modifier) {
        // Each keystroke writes the query, which rekeys the filter, then the sort, then the items.
        SearchTextField(
            value = query,
            onValueChanged = { query = it },
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            placeholder = stringResource(Strings.vehicle_region_search_placeholder),
        )
        RallyList(items)
    }
}

@Composable
fun VehicleRegionScreen(
    onCloseWithResult: CloseWithResult,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VehicleRegionViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop reaching the UI while the screen is
    // not at least started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Retry reruns the view model's fetch; a tapped region is passed with onCloseWithResult, which
    // the view model calls with that region.
    VehicleRegionContent(
        onRetryClick = viewModel::onRetryClick,
        onClose = onClose,
        state = state,
        tracker = viewModel.tracker,
        onRegionClick = { region -> viewModel.onRegionClick(region, onCloseWithResult) },
        modifier = modifier,
    )
}

/**
 * Stateless: everything it shows comes from state and everything it does goes through the
 * callbacks passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleRegionContent(
    onRegionClick: (Region) -> Unit,
    onRetryClick: () -> Unit,
    onClose: () -> Unit,
    state: VehicleRegionViewModel.State,
    tracker: AnalyticsTrackerImpl?,
    modifier: Modifier,
) {
    // System back closes the same way as the top bar arrow, through onClose, so neither returns a
    // region.
    BackHandler(onBack = onClose)
    // The bar state is remembered across recompositions; the scroll connection added to the
    // scaffold modifier lets list scrolling collapse the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // State and Province get their own titles; any other region type, whatever regionType returns
    // for the country, falls back to the generic region title.
    val title = when (DefaultRegionCodeConfig.regionType(state.country)) {
        RegionType.State -> stringResource(Strings.vehicle_region_title_state)
        RegionType.Province -> stringResource(Strings.vehicle_region_title_province)
        else -> stringResource(Strings.vehicle_region_title_region)
    }
    // Until a fetch finishes, regionsFetchingState holds the view model's initial failure value,
    // so FetchingStateContent gets that value first; its trailing lambda receives the fetched
    // list, converted to ImmutableList for RegionList.
    RallyScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                scrollBehavior = scrollBehavior,
                config = TopBarConfig.Text(title, TopBarMode.Static),
                showBackArrow = true,
                onBackClick = onClose,
            )
        },
        content = { paddingValues ->
            FetchingStateContent(
                fetchingState = state.regionsFetchingState,
                onRetryClick = onRetryClick,
                modifier = Modifier.padding(paddingValues),
            ) { fetchedRegions ->
                RegionList(
                    onRegionClick = onRegionClick,
                    regions = fetchedRegions.toImmutableList(),
                    selectedRegionCode = state.selectedRegionCode,
                )
            }
        },
    )
}
