/*
 * Shows the zoom-in title and subtitle with 16 dp of horizontal padding. showSubtitle decides both
 * the extra subtitle text and whether a zoom-in action is passed on.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ZoomInPrompts {

    @JvmStatic
    @Composable
    fun ZoomInPrompt(
        modifier: Modifier,
        onZoomInPressed: () -> Unit,
        onHeightChange: (Int) -> Unit,
        showSubtitle: Boolean,
    ) {
        // The padding is chained with then after the caller's modifier. When showSubtitle is
        // false, null replaces onZoomInPressed, so that callback is never handed to
        // TitleWithSubtitle.
        TitleWithSubtitle(
            title = stringRes(ParkingAreaResourceIds.zoom_in),
            subtitle = stringRes(ParkingAreaResourceIds.npal_zoom_in_to_see_area_v2),
            onHeightChange = onHeightChange,
            modifier = modifier.then(Modifier.padding(horizontal = 16.dp)),
            extraSubtitle = if (showSubtitle) {
                stringRes(ParkingAreaResourceIds.see_areas_near_you)
            } else {
                ""
            },
            zoomInPressed = if (showSubtitle) onZoomInPressed else null,
        )
    }
}
