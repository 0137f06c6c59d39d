package unnamed

import androidx.compose.ui.graphics.painter.Painter

/**
 * What the required-update prompt shows besides its texts: the app's name and its icon, read when
 * the prompt is drawn.
 */
class InAppUpdateUiState(
    val appName: String,
    val icon: () -> Painter,
)
