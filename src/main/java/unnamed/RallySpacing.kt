package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rally spacing tokens the design catalogue's screens pad their content with
 * (`spacing.screen.horizontal`, `RallySpacing.screen.horizontal`): the screen's horizontal margin,
 * 16 dp as the catalogue's demos pad their content.
 */
object RallySpacing {
    val screen = ScreenSpacing(horizontal = 16.dp)

    class ScreenSpacing(val horizontal: Dp)
}

/** The same tokens under the name the catalogue's list imports. */
val spacing = RallySpacing
