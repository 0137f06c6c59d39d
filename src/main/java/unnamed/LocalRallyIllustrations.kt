package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The illustration set screens draw (the empty vehicle list's no-vehicle picture); the theme
 * provides none, so screens get the set's light variants (Illustrations' no-argument constructor).
 */
val LocalRallyIllustrations = staticCompositionLocalOf { Illustrations() }
