/*
 * A Compose host that shows the screens of a BottomSheetNavigator in a modal bottom sheet. It
 * passes its arguments straight to ModalBottomSheetLayout, using theme colours as defaults.
 */
package unnamed

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * sheetShape has no default and must be passed. The content colour defaults to one derived from
 * containerColor, and the scrim defaults to onSurface at 32% alpha.
 */
@Composable
public fun BottomSheetNavigatorHost(
    navigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = true,
    sheetShape: OutlineFactory,
    sheetElevation: Dp = BottomSheetDefaults.Elevation,
    containerColor: Color = LocalColorPalette.current.surface,
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color = LocalColorPalette.current.onSurface.copy(alpha = 0.32f),
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        navigator.e,
        modifier,
        navigator.c,
        skipPartiallyExpanded,
        sheetShape,
        sheetElevation,
        containerColor,
        contentColor,
        scrimColor,
        content,
    )
}
