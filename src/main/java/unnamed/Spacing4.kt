/*
 * Holds one gap value, exposed through @JvmField as a static field.
 */
package unnamed

internal object Spacing4 {
    @JvmField
    val Gap: Float = 2f
}
