/*
 * Holds one spacing value, 4, which padding and gap both reuse.
 */
package unnamed

/**
 * Spacing defaults.
 */
object SpacingDefaults {
    @JvmField
    val defaultSpacing = 4.0f
    @JvmField
    val defaultPadding = defaultSpacing
    @JvmField
    val defaultGap = defaultPadding
}
