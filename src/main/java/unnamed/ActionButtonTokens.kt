package unnamed

import androidx.compose.ui.unit.dp

// Declared nowhere; written from its one reader, ActionButton (the map's round-cornered icon button: its size, the
// padding round its icon, its corner radius, which is also its shadow's elevation, and its icon's size). The tree holds
// no values for them: these are judged (a 48 dp touch target round a 24 dp icon).
/**
 * The sizes of the map's icon button.
 */
object ActionButtonTokens {
    val size = 48.dp
    val padding = 12.dp
    val cornerRadius = 8.dp
    const val iconSize = 24f
}
