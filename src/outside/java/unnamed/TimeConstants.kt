/*
 * Holds DEFAULT_DURATION, taken from ColorUtils.defaultValue and exposed as a static field.
 */
package unnamed

object TimeConstants {
    @JvmField
    val DEFAULT_DURATION = ColorUtils.defaultValue
}
