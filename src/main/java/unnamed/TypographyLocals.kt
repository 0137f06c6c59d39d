@file:JvmName("TypographyLocalsKt")

package unnamed

/** The app's text styles local ([LocalAppTypography]) under the names the screens read it by. */
object TypographyLocals {
    @JvmField
    val LocalAppTypography = unnamed.LocalAppTypography

    @JvmField
    val localAppTypography = unnamed.LocalAppTypography

    @JvmField
    val LocalTypography = unnamed.LocalAppTypography

    @JvmField
    val localTypography = unnamed.LocalAppTypography

    @JvmField
    val typography = unnamed.LocalAppTypography

    @JvmField
    val local = unnamed.LocalAppTypography
}

/** The same local under the name the loader preview reads it by. */
val MaterialThemeProvider = LocalAppTypography

/** The same local under the name the flavour theme and several screens read the text styles by. */
val LocalContentColor = LocalAppTypography
