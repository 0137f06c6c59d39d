// Piece of net/quarotro/android/homemap/ui/map/MapContentLayout.kt (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 10 (line numbers of the file at commit eed12a01, before the move):
//   imports used only by the moved lines (lines 3, 10, 19, 21, 23, 24, 26, 27),
//   in MapContent: the version check and its US-map branch (lines 108-118) and the closing brace of its else (line 128);
//     the else body (HomeScaffoldContent(...), lines 119-127) stays in the file, so MapContent always shows the home scaffold;
//   the whole of MenuParkingSection (lines 131-159).
// WAITS FOR (session 23, usmap10): UsMapScreenKt.kt and UsMapWithButtonsKt.kt (src/pending) compile against the build but
//   for UsMapScreen.UsMapContent (unnamed/UsMapScreen.kt, the overlay: its content lambdas OverlayContentLambda, the US map's
//   content sheet over visibleareaslist's USMapContentSheetConnector, and UsMapBottomContentLambda, the selected area's
//   card over sac's SelectedAreaCardConnector, both pending chains of another version; AnimatedVisibilityFadeScale
//   pending). Then this piece's call is of another version: UsMapScreen takes (isVisible, topScreenContent,
//   usMapScaffoldCallbacks: ParkingActions, modifier, onSelectedZoneChanged), ParkingActions' fourth value is
//   statisticsHandler (here onActivateMenu); ParkingSectionContent2 and SearchStartParkingAction are declared nowhere,
//   DispatchingFunction13 is pending. The check: MapContentViewModel.appVersionChecker is an unnamed.Checkable2, whose
//   only member is isSupported() (true for the US brand, see unnamed/AppVersionChecker.kt); the field is private in the
//   view model.
// Note: the app's brand is a US one (unnamed/BrandConstants.java: BRAND = OneAppBrand.Pmus, which
//   OneAppBrandUtils.isUsBrand counts), so with this branch back the home is the US map screen, not the home scaffold: the
//   visible areas list (visibleareaslist, the US map's content sheet) and the US map's buttons (MapControls) are reached only
//   through it, and the home's tests (search_redesign_button, the ongoing cards container) then walk the US map's screens.
//   The scaffold's own map loads MapStyleProvider's style, which for a US brand is always the hardcoded mapbox:// one (the
//   Mapbox stand-in cannot load it: no features, the nearby list says no areas); the US map takes its style URL from the
//   server (usmap/viewmodel/repository/USMapStyleUrlRepository over unnamed/MapStyleApi, GET /map/url, which the stand-in
//   serves: the style it builds from its US parking areas, stubs/java/stubs/server/MapStyles.java).

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import unnamed.ParkingActions
import unnamed.ParkingSectionContent2
import unnamed.SacStartParkingAction
import unnamed.SearchStartParkingAction
import unnamed.DispatchingFunction13
import net.quarotro.android.usmap.ui.UsMapScreen

// from MapContent (lines 108-118):
    // Chooses the screen from the version check on each recomposition; an outdated result shows
    // the US map screen instead of the home scaffold.
    if (mapViewModel.appVersionChecker.isOutdated()) {
        MenuParkingSection(
            visibilityState,
            parkingFlowLauncher,
            onNavigateToParkingAreaDetails,
            homeCallbacks,
            onMenuActivation
        )
    } else {
// ... HomeScaffoldContent(...) call (lines 119-127) stays in the file ...
// line 128:
    }

// lines 131-159:
@Composable
private fun MenuParkingSection(
    isVisible: Boolean,
    parkingFlowLauncher: ParkingFlowLaunchListener,
    onShowParkingAreaDetails: (Any?) -> Any?,
    homeCallbacks: HomeScaffoldCallbacks,
    onMenuActivation: (Any?) -> Any?
) {
    // Each action is remembered against the callback it wraps, so it is recreated only when that
    // callback changes.
    val onStartParkingFromSac = remember(parkingFlowLauncher) { SacStartParkingAction(parkingFlowLauncher) }
    val onShowParkingAreaDetailsFromSac =
        remember(onShowParkingAreaDetails) { DispatchingFunction13(onShowParkingAreaDetails) }
    val onStartParkingFromSearch = remember(parkingFlowLauncher) { SearchStartParkingAction(parkingFlowLauncher) }
    UsMapScreen(
        isVisible = isVisible,
        bottomContent = {
            ParkingSectionContent2(callbacks = homeCallbacks)
        },
        parkingActions = ParkingActions(
            onStartParkingFromSac = onStartParkingFromSac,
            onShowParkingAreaDetailsFromSac = onShowParkingAreaDetailsFromSac,
            onStartParkingFromSearch = onStartParkingFromSearch,
            onActivateMenu = homeCallbacks.onActivateMenu
        ),
        modifier = Modifier.fillMaxSize(),
        navigateToMenu = onMenuActivation
    )
}
