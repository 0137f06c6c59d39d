/*
 * Spacing constants; defaultPadding and defaultGap both equal defaultSpacing, 4.0f.
 */
package unnamed

object SpacingDefaults {
    const val DEFAULT_SPACING = 10f

    @JvmField
    val defaultSpacing = 4.0f
    @JvmField
    val defaultPadding = defaultSpacing
    @JvmField
    val defaultGap = defaultPadding
}
