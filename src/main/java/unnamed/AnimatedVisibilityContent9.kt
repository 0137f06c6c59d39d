package unnamed

class AnimatedVisibilityContent9(
    val isExpanded: MutableValue<Boolean>,
    val selectedColor: MutableValue<Int>,
) : Function3<VisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: VisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Remembered so the same callback instance survives recompositions.
        var callback = composer.rememberedValue()
        // The composer hands back its empty sentinel on the first composition, so the callback is
        // built and stored only once and later passes reuse it.
        if (callback == androidx.compose.runtime.Composer.Empty) {
            callback = ColorCallback(isExpanded, selectedColor)
            composer.updateRememberedValue(callback)
        }
        ColorPaletteScreenKt.ColorPaletteScreen(callback as ColorCallback, composer, 6, 0)
    }
}
