package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Rounds only the two top corners by 8, leaving the bottom edge square.
 */
val DefaultPadding: CornerShape = cornerShape(8f, 8f, 0f, 0f)

@Composable
fun ContentPanel(modifier: Modifier?, content: @Composable BoxScope.() -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxHeight(1.0f)
            .applyShape(DefaultPadding)
            .backgroundWithRoundedCorners(LocalColorPalette.current.panelBackground, RectangleShape)
            .insetsPadding(
                LimitedInsets(SearchResultItem2.current().bottomBarInsets, 32),
            ),
    ) {
        content()
    }
}
