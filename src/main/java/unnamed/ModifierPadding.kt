package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The padding modifiers of Compose foundation layout (PaddingKt) under the name the compiled screens
 * call them by: static calls with the modifier first, dimensions in dp as Float.
 */
object ModifierPadding {
    /** Modifier.padding(all.dp): the same padding on every side. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
