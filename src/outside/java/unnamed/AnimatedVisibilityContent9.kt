/*
 * Content for an AnimatedVisibility block that shows the colour palette screen and gives it a
 * ColorCallback built over the expanded flag and the selected colour states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedVisibilityContent9(
    val isExpanded: MutableState<Boolean>,
    val selectedColor: MutableState<Int>,
) : Function3<AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Remembered so the same callback instance survives recompositions.
        var callback = composer.rememberedValue()
        // The callback is created only on the first pass; later passes reuse it even if this
        // object holds different state objects.
        if (callback == androidx.compose.runtime.Composer.Empty) {
            callback = ColorCallback(isExpanded, selectedColor)
            composer.updateRememberedValue(callback)
        }
        ColorPaletteScreenKt.ColorPaletteScreen(callback as ColorCallback, composer, 6, 0)
    }
}
