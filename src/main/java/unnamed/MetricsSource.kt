/*
 * Read-only contract exposing an enabled flag, a scale factor and a label.
 */
package unnamed

interface MetricsSource {
    val isEnabled: Boolean

    val scale: Float

    val label: String
}
