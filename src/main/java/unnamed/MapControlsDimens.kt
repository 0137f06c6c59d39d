package unnamed

import androidx.compose.ui.unit.dp

// Declared nowhere with values; written from its one caller (MapControls' location button row:
// padding(horizontal = horizontalPadding).height(rowHeight)). The row's height is that of the search and menu
// bar above it (SearchMenuBar's 64dp); the padding the 16dp the map's screens use around their content.
/**
 * Sizes of the US map controls' location button row.
 */
object MapControlsDimens {
    val horizontalPadding = 16.dp
    val rowHeight = 64.dp
}
