package unnamed

/**
 * Four colors for full-screen popups: error, onSurface, primary and surfaceBright.
 */
data class FullScreenPopupColors(
    val error: ColorValue,
    val onSurface: ColorValue,
    val primary: ColorValue,
    val surfaceBright: ColorValue
)
