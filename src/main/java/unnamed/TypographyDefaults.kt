/*
 * Exposes a zero default as a static field for Java callers.
 */
package unnamed

object TypographyDefaults {
    @JvmField
    val defaultValue: Int = 0
}
