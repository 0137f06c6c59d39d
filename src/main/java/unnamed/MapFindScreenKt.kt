/*
 * Lays out the map find screen in a MapScaffold. Its parts are a top bar that calls onBack, a
 * bottom sheet and the map content. The sheet and the map are both driven by one MapFindViewModel,
 * which Hilt supplies by default.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.map.find.ui.FindMapContent
import net.quarotro.android.map.find.viewmodel.MapFindViewModel

@Composable
fun MapFindScreen(
    modifier: Modifier = Modifier,
    model: MapFindViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // Collected only while the lifecycle is at least started, then handed to FindMapContent as a
    // State.
    val recenterVisible = model.recenterButtonOnClick.collectAsStateWithLifecycle()
    MapScaffold(
        sheetContent = { MapFindBottomSheetContent(model)(this) },
        modifier = modifier.fillScreen(),
        topBar = { MapFindTopBar(onBack) },
        containerColor = LocalColorPalette.current.background,
        content = { padding -> FindMapContent(model, recenterVisible)(padding) },
    )
}
