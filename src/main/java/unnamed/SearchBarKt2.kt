/*
 * Lays out a padded column holding optional caller content above the search menu bar, and reports
 * the column's measured height in dp to the caller whenever it changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SearchBar(
    expanded: Boolean,
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    modifier: Modifier,
    content: (@Composable () -> Unit)?
) {
    // Density is read here, during composition, so the size callback can convert pixels to dp; at
    // density 2.0 a 300px height is reported as 150dp.
    val density = LocalDensity.current
    val padding = 16.dp
    Column(
        modifier = modifier.then(
            Modifier
                .padding(horizontal = padding)
                // Reports the measured height converted to dp.
                .onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }) }
        )
    ) {
        // When content is null, only the menu bar is shown.
        content?.invoke()
        // expanded is passed on as iconTintColor, and the top padding separates the bar from any
        // content above it.
        SearchMenuBar.SearchBarContent(
            iconTintColor = expanded,
            onSearchClick = onSearchClick,
            modifier = Modifier.padding(top = padding),
            onMenuClick = onMenuClick
        )
    }
}
