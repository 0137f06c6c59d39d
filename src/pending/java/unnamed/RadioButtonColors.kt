package unnamed

// Colors used to render a RadioButton.
data class RadioButtonColors(
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val primary: Color
)
