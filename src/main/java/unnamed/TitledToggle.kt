/*
 * Exposes a read-only title and enabled flag.
 */
package unnamed

interface TitledToggle {
    val title: String
    val isEnabled: Boolean
}
