/*
 * Holds a static composition local from LocalDefaultFactory(2) and a
 * PlatformSelectionBehaviorsFactory.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object CompositionDefaults {
    val defaultLocal = staticCompositionLocalOf(LocalDefaultFactory(2))
    val defaultCache = PlatformSelectionBehaviorsFactory()
}
