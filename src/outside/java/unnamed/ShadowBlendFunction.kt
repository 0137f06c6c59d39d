/*
 * Stateless color mapper shared through INSTANCE; the private constructor keeps callers on that
 * one object.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Blends [ShadowDefaults.shadowColor] with the given color.
 */
class ShadowBlendFunction private constructor() : (Color) -> Color {

    override operator fun invoke(color: Color): Color {
        // The shadow's packed color goes first and the input's packed value second; the packed
        // result is rewrapped as a Color.
        return Color(ColorFactory.blend(ShadowDefaults.shadowColor, color.value))
    }

    companion object {
        val INSTANCE: ShadowBlendFunction = ShadowBlendFunction()
    }
}
