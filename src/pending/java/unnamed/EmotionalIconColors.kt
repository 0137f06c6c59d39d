package unnamed

/**
 * Primary and secondary colours used together for one icon.
 */
data class EmotionalIconColors(
    val primary: Color,
    val secondary: Color
)
