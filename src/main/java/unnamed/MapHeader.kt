package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity

// Declared nowhere with a body; written from its one caller (MapControls, whose compiled form calls
// MapHeaderKt.MapHeader(enabled, onSearchClick, onMenuClick, onHeightChange, modifier = null, content)): the map's
// search and menu buttons (the built SearchMenuBar) with the top content, reporting the header's height in dp.
/**
 * The US map's header: while the controls show, the search and menu buttons, then the top content below them. Its height is
 * reported in dp, which the screen turns into the map's content padding.
 */
@Composable
fun MapHeader(
    enabled: Boolean,
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onHeightChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    Column(modifier.onSizeChanged { onHeightChange(with(density) { it.height.toDp().value.toInt() }) }) {
        if (enabled) {
            SearchMenuBar.SearchBarContent(false, onSearchClick, Modifier, onMenuClick)
        }
        content()
    }
}
