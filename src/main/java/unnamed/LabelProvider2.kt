/*
 * Contract for anything that exposes a text label, which may be null.
 */
package unnamed

interface LabelProvider2 {
    val label: String?
}
