/*
 * Exposes a single read-only title string for implementers to supply.
 */
package unnamed

interface TitleProvider {
    val title: String
}
