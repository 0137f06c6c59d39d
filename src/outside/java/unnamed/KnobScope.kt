/*
 * A DrawHelper that also exposes fontScale and density as Float values.
 */
package unnamed

interface KnobScope : DrawHelper {
    val fontScale: Float
    val density: Float
}
