package unnamed

import androidx.compose.ui.graphics.Color

// Colors used to render a RadioButton.
data class RadioButtonColors(
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val primary: Color
) {
    val selected: Color get() = primary
    val unselected: Color get() = onSurfaceVariant
}
