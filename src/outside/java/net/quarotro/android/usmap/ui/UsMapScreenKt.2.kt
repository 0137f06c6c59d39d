// Piece of UsMapScreenKt.kt: another version of UsMapScreen's body (a view model with sheets, zoneSheet, parkingSheet,
// onCloseClick, usmapTracker, searchQuery...), none of which the built UsMapScreenViewModel has. The current body, written
// from the compiled lambdas (unnamed/UsMapContent.java, UsMapScreenRefreshAction, UsMapScreenFlagToggle,
// AddressMoveCallback, LazyResultSupplier kind 1, ThunkInvoker kind 1), stands in net/quarotro/android/usmap/ui/UsMapScreenKt.kt
// (in src/main).
package net.quarotro.android.usmap.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import net.quarotro.android.search.connector.SearchLocationsV2Connector
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import unnamed.ParkingActions
import unnamed.ParkingAreasLayer
import unnamed.UsMapContentDefaults
import unnamed.UsMapScaffoldCallbacks

@Composable
fun UsMapScreen(
    isVisible: Boolean,
    topScreenContent: @Composable () -> Unit,
    usMapScaffoldCallbacks: ParkingActions,
    modifier: Modifier = Modifier,
    onSelectedZoneChanged: (Boolean) -> Unit = {},
    viewModel: UsMapScreenViewModel = viewModel()
) {
    // collectAsState recomposes the screen on each new state value, and every screenState read
    // below comes from the snapshot taken in that recomposition.
    val screenState by viewModel.screenState.collectAsState()
    val density = LocalDensity.current
    val searchSheet = screenState.sheets.searchSheet
    // zoneSheet and parkingSheet come from the view model directly rather than from screenState.
    // Their .value is read only when passed to UsMapContent below.
    val zoneSheet = viewModel.zoneSheet
    val parkingSheet = viewModel.parkingSheet
    // The scope is tied to this composition, so a close action still running is cancelled when
    // UsMapScreen leaves composition.
    val scope = rememberCoroutineScope()

    // Combined top and bottom system bar insets in pixels
    val alignPadding: Float = with(density) {
        (WindowInsets.systemBars.asPaddingValues().calculateTopPadding() +
            WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()).toPx()
    }

    // On each layout size change the view model gets the new pixel size together with
    // alignPadding. For example, at density 2.75 with a 24dp top bar and a 48dp bottom bar,
    // alignPadding is (24 + 48) * 2.75 = 198 px.
    Box(
        modifier = modifier
            .onSizeChanged { size -> viewModel.onMapSizeChanged(size, alignPadding) }
    ) {
        // The close lambda launches the suspending onCloseClick in scope instead of blocking the
        // click. The sheet offset arrives in pixels and is turned into dp with the density
        // captured in this composition before the view model sees it.
        UsMapContent(
            screenState,
            isVisible,
            UsMapScaffoldCallbacks(
                viewModel = viewModel,
                onSelectZoneClick = usMapScaffoldCallbacks::onStartParkingFromSelectedZone,
                onParkingAreaDetailsClick = usMapScaffoldCallbacks::onShowParkingAreaDetailsSac,
            ),
            viewModel.usmapTracker,
            zoneSheet.value,
            parkingSheet.value,
            searchSheet.value,
            topScreenContent,
            { scope.launch { viewModel.onCloseClick(usMapScaffoldCallbacks, screenState) } },
            { offset -> viewModel.onSheetOffsetChanged(with(density) { offset.toDp() }) },
            UsMapContentDefaults.style,
            null,
        )

        // Search results go to the scaffold callbacks with both values. Address moves and closing
        // the search go to the view model. onSelectedZoneChanged is handed here as well as to the
        // effect below.
        SearchLocationsV2Connector(
            screenState.searchQuery,
            screenState.searchState,
            viewModel::moveToAddress,
            { first, second -> usMapScaffoldCallbacks.onSearchResultClick(first, second) },
            viewModel.usmapTracker,
            screenState.searchResult,
            onSelectedZoneChanged,
            null,
            { viewModel.onSearchClosed() },
        )

        // Keyed on hasSelectedZone, the effect runs once on entry and again only when the flag
        // changes, so the callback is not repeated on ordinary recompositions.
        LaunchedEffect(screenState.hasSelectedZone) {
            onSelectedZoneChanged(screenState.hasSelectedZone)
        }

        // As the Box's last child, the layer is drawn above the map content and the search
        // connector. Feature clicks go to the scaffold callbacks, while the first lambda clears
        // the view model's selected feature.
        ParkingAreasLayer(
            { viewModel.clearSelectedMapFeature() },
            screenState.parkingAreaFeatures,
            screenState.superZoneFeatures,
            screenState.hasSelectedZone,
            { usMapScaffoldCallbacks.onMapFeatureClick(it) },
        )
    }
}
