/*
 * Declares two composition locals whose fallback values come from factory objects.
 */
package unnamed

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

object LazyProviders {
    @JvmField
    val PRIMARY = CompositionLocals.localOf(DefaultValueFactory(0))

    @JvmField
    val SECONDARY = CompositionLocals.localOf(DefaultColorFactory)

    object DefaultColorFactory : Function0<Color> {
        // Builds a new Color from a fixed ARGB integer on every call.
        override fun invoke(): Color {
            val argb = Colors.fromArgb(1308617531)
            return Color(argb)
        }
    }
}
