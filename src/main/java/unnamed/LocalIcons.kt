package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The rally icon set of the current theme; ComposeFlavorTheme provides it. */
val LocalIcons = staticCompositionLocalOf<AccountIconResources> {
    error("No icon set provided: wrap the content in the rally theme")
}

/** The same local under the names other screens and the theme use. */
val LocalRallyIcons = LocalIcons
val LocalDimensions = LocalIcons
val LocalDimens = LocalIcons
val LocalAppIcons = LocalIcons
val LocalAccountIconResources = LocalIcons
val RallyIcons = LocalIcons
val LocalAccountIcons = LocalIcons

/** The icon set's local as PaymentRowMapper reads it (IconDefaults.LocalIcons; written from that caller). */
object IconDefaults {
    val LocalIcons get() = unnamed.LocalIcons
}
