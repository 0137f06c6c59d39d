package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.visibleareaslist.composable.USMapContentSheetConnector
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel

// Declared nowhere with a body; written from its one caller, UsMapContent's overlay (unnamed/UsMapScreen.kt), whose
// captured values it takes, and from the content sheet it shows: its restart lambda UsMapContentSheetContent gives the
// connector's arguments (the two lists, the area count, three paddings, the two camera events, the position on the map,
// the handler, the statistics, the modifier, the view model).
/**
 * The US map's overlay while no area is selected: the content sheet with the nearby list (the visible areas), over the
 * whole map. The sheet moves in the screen's height above the navigation bar; expanded, it stops under the map's top
 * controls (the screen state's content padding). Its buttons and rows act through the map screen's callbacks
 * (UsMapSheetActions).
 */
fun OverlayContentLambda(
    usMapScreenState: ScreenState,
    usMapWithButtonsCallbacks: UsMapWithButtonsCallbacks,
    onZoomInButtonTap: () -> Unit,
    zoneMode: Int,
    firstEvent: SingleEvent<*>?,
    secondEvent: SingleEvent<*>?,
    statisticsProvider: SnapshotSource,
): @Composable () -> Unit = {
    val viewModel: USMapContentSheetViewModel = hiltViewModel()
    val bottomPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).toFloat()
    val actions = remember(usMapWithButtonsCallbacks, onZoomInButtonTap) {
        UsMapSheetActions(usMapWithButtonsCallbacks, onZoomInButtonTap)
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        USMapContentSheetConnector(
            usMapScreenState.parkingAreas,
            usMapScreenState.superZones,
            zoneMode,
            bottomPadding,
            constraints.maxHeight.toFloat(),
            usMapScreenState.contentPaddingPx,
            firstEvent,
            secondEvent,
            usMapScreenState.valueRange,
            actions,
            statisticsProvider,
            Modifier,
            viewModel,
        )
    }
}
