@file:JvmName("LocalAppTypography")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's text styles; nothing provides another set, so every screen reads the Inter styles. */
val LocalAppTypography = staticCompositionLocalOf<AppTypography> { InterTypography.typography }
